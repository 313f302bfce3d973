/*
 * View model pairing MainActivity with MainModel, adding nothing to BaseViewModel.
 */
package com.test.jasonchen.mvvmtest;

import com.test.jasonchen.mvvmtest.mvvm.BaseViewModel;

public class MainViewModel extends BaseViewModel<MainActivity, MainModel> {
}
