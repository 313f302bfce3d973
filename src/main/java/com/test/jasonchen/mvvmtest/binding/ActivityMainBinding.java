/*
 * Wraps the inflated main layout so callers get typed handles to its three buttons, the inner
 * linear layout and the recycler without looking views up by id. The constructor has the
 * data-binding base walk the view tree once into a six-slot array, guided by the static id-to-slot
 * table, then casts each slot into its field, with slot 0 as the root. Dirty bits guarded by the
 * instance lock record whether a rebind is pending, and executeBindings has no values to push, so
 * it only clears them.
 */
package com.test.jasonchen.mvvmtest.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.test.jasonchen.mvvmtest.R;

public class ActivityMainBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the array index the constructor reads. Slot 0 is kept
        // for the root, which is why mapBindings is asked for 6 slots and not 5.
        sViewsWithIds.put(R.id.llty, 1);
        sViewsWithIds.put(R.id.civ_1, 2);
        sViewsWithIds.put(R.id.civ_2, 3);
        sViewsWithIds.put(R.id.civ_3, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }

    @NonNull
    public final Button civ1Button;
    @NonNull
    public final Button civ2Button;
    @NonNull
    public final Button civ3Button;
    @NonNull
    public final LinearLayout llty;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recycler;
    private long dirtyFlags;

    public ActivityMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set, so hasPendingBindings() reports pending work from construction on. invalidateBindings
        // below narrows it to 1.
        this.dirtyFlags = -1L;
        // sIncludes is null, so no included layouts are resolved, only the root and the five ids
        // in sViewsWithIds.
        Object[] views = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.civ1Button = (Button) views[2];
        this.civ2Button = (Button) views[3];
        this.civ3Button = (Button) views[4];
        this.llty = (LinearLayout) views[1];
        this.rootLayout = (LinearLayout) views[0];
        // The root's tag is cleared once mapping has read it, and setRootTag then ties the root
        // view to this binding.
        this.rootLayout.setTag(null);
        this.recycler = (RecyclerView) views[5];
        setRootTag(root);
        this.invalidateBindings();
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is exactly this layout marker. Any other tag, null
        // included, throws before any cast, so a wrong view tree never reaches the field casts.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateBindings() {
        synchronized (this) {
            // Marks pending work inside the lock. requestRebind() is called only after the lock is released.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Nothing is stored, so any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
