// Stand-in for the data binding runtime's base binding (not served).
package android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private final View root;

    /**
     * Ignores bindingComponent and localFieldCount, unlike the library, which keeps the component
     * and sizes its field listeners from the count.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    /**
     * Returns the views array: the root in slot 0, each descendant whose id is in viewsWithIds in
     * the slot that the map gives it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] views = new Object[numBindings];
        views[0] = root;
        mapViews(root, views, viewsWithIds);
        return views;
    }

    private static void mapViews(View view, Object[] views, SparseIntArray viewsWithIds) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                View child = group.getChildAt(index);
                int slot = viewsWithIds.get(child.getId(), -1);
                if (slot > 0) {
                    views[slot] = child;
                }
                mapViews(child, views, viewsWithIds);
            }
        }
    }

    protected void setRootTag(View root) {
        root.setTag(this);
    }

    /** Runs the pending bindings at once. */
    protected void requestRebind() {
        // Runs synchronously on the caller's thread, unlike the library, which posts the rebind to
        // run on the next frame.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public View getRoot() {
        return root;
    }

    public abstract boolean setVariable(int variableId, Object variable);

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public static class IncludedLayouts {
    }
}
