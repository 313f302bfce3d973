// Stand-in for the data binding runtime's binding component (not served).
package android.databinding;

public interface DataBindingComponent {
}
