/*
 * Holds its view only weakly, so the screen is not kept reachable through it, along with the
 * context and model the screen bases hand in.
 */
package com.test.jasonchen.mvvmtest.mvvm;

import android.content.Context;

import java.lang.ref.WeakReference;

public abstract class BaseViewModel<V,M> extends android.databinding.BaseObservable {

    private WeakReference<V>viewRef;

    private Context context;

    private M model;

    public void clearView() {
        // The null check lets clearView be called again, or before any attachView, without effect.
        if(viewRef != null){
            viewRef.clear();
            viewRef = null;
        }
    }

    public void setContext(Context context){
        this.context = context;
    }

    public void setModel(M model) {
        this.model = model;
    }

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

}
