/*
 * Binds the talk_left layout: it finds the talk_content TextView under the root and writes the
 * current TalkMessage's content into it. setVariable stores the message and calls
 * invalidateBindings, which marks the binding dirty and asks for a rebind. executeBindings then
 * copies the message and clears the flag under the same lock before it sets the text. dirtyFlags
 * is the shared state, and a nonzero value means the text may be stale.
 */
package com.test.jasonchen.mvvmtest.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.test.jasonchen.mvvmtest.BR;
import com.test.jasonchen.mvvmtest.MainActivity;
import com.test.jasonchen.mvvmtest.R;

public class TalkLeftBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, the text takes 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.talk_content, 1);
    }

    @NonNull
    public final TextView talkContent;
    @Nullable
    private MainActivity.TalkMessage talkMessage;
    private long dirtyFlags;

    public TalkLeftBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 marks everything dirty until the first executeBindings runs.
        this.dirtyFlags = -1L;
        // Two slots, root and talk_content, so views[1] is the text view.
        Object[] views = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.talkContent = (TextView) views[1];
        setRootTag(root);
        this.invalidateBindings();
    }

    @NonNull
    public static TalkLeftBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly the tag "layout/talk_left_0". Any other tag, or none,
        // throws.
        if (!"layout/talk_left_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TalkLeftBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        MainActivity.TalkMessage message;
        // Copying the message and clearing the flag in one lock means a setVariable that runs
        // during this sets the flag again, and a later rebind picks it up.
        synchronized (this) {
            message = this.talkMessage;
            this.dirtyFlags = 0L;
        }
        // A null message clears the text.
        this.talkContent.setText(message == null ? null : message.getContent());
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateBindings() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false and leave the binding untouched. A value that is not a
        // TalkMessage throws ClassCastException at the cast.
        if (variableId != BR.talkMessage) {
            return false;
        }
        synchronized (this) {
            this.talkMessage = (MainActivity.TalkMessage) variable;
        }
        this.invalidateBindings();
        return true;
    }
}
