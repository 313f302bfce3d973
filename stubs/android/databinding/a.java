// Stand-in for the data binding runtime's observable base (not served under this name): the
// base class of view models and models. The code calls none of its members.
package android.databinding;

public class a {
}
