// Stand-in for the data binding runtime's binding component (not served under this name). The
// code only passes it on.
package android.databinding;

public interface d {
}
