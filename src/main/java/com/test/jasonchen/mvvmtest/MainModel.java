/*
 * Model for the main screen, typed to MainViewModel, adding nothing to BaseModel.
 */
package com.test.jasonchen.mvvmtest;

import com.test.jasonchen.mvvmtest.mvvm.BaseModel;

public class MainModel extends BaseModel<MainViewModel> {
}
