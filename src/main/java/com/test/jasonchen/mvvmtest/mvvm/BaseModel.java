package com.test.jasonchen.mvvmtest.mvvm;

import android.content.Context;

public abstract class BaseModel<VM extends BaseViewModel> extends android.databinding.BaseObservable {

    private Context context;

    private VM viewModel;

    public void setContext(Context context){
        // Holds only the application context, so the model keeps no activity alive. A null
        // argument throws here.
        this.context = context.getApplicationContext(); // 使用ApplicationContext
    }

    /**
     * Takes Object, because the wiring finds it by getMethod("attachViewModel", Object.class).
     */
    public void attachViewModel(Object viewModel) {
        this.viewModel = (VM) viewModel;
    }
}
