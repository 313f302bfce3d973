// Stand-in for the data binding runtime's observable base (not served), base of view models
// and models.
package android.databinding;

/**
 * Empty here, unlike the library class, which keeps property-change callbacks and offers
 * notifyChange and notifyPropertyChanged.
 */
public class BaseObservable {
}
