/*
 * Binds talk_right by reusing TalkLeftBinding's view lookup and text binding. Only the tag check
 * differs, so the right-side layout must also give its text view the id talk_content.
 */
package com.test.jasonchen.mvvmtest.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * talk_right holds the same views as talk_left, on the other side.
 */
public class TalkRightBinding extends TalkLeftBinding {

    public TalkRightBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static TalkRightBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only "layout/talk_right_0" passes, so a talk_left root is refused here.
        if (!"layout/talk_right_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TalkRightBinding(bindingComponent, view);
    }
}
