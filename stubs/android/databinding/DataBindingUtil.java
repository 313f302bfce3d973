// Stand-in for the data binding runtime's inflating helper (not served).
package android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    /**
     * Inflates the layout and binds its root, tagged "layout/name_0", with the app's
     * binding.NameBinding class.
     */
    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        String layout = String.valueOf(root.getTag());
        StringBuilder name = new StringBuilder();
        // Takes the class name from the root tag: "layout/talk_left_0" gives TalkLeft, then
        // binding.TalkLeftBinding.bind is called by reflection. The library looks the layout id up
        // in its DataBinderMapper instead.
        for (String word : layout.substring(layout.indexOf('/') + 1, layout.lastIndexOf('_')).split("_")) {
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        try {
            return (ViewDataBinding) Class.forName(inflater.getContext().getPackageName() + ".binding." + name + "Binding")
                    .getMethod("bind", View.class, DataBindingComponent.class).invoke(null, root, null);
        } catch (Exception e) {
            throw new RuntimeException("no binding for " + layout, e);
        }
    }
}
