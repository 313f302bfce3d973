/*
 * Hooks a screen supplies: layout id, post-wiring setup, and binding variable id.
 */
package com.test.jasonchen.mvvmtest.mvvm;

public interface BaseView {

    int getLayoutId();

    void initView();

    int getVariableId();
}
