package com.test.jasonchen.mvvmtest.mvvm;

import android.content.Context;

public abstract class BaseModel<VM extends BaseViewModel> extends android.databinding.a {

    private Context context;

    public void setContext(Context context){
        // Holds only the application context, so the model keeps no activity alive. A null
        // argument throws here.
        this.context = context.getApplicationContext(); // 使用ApplicationContext
    }
}
