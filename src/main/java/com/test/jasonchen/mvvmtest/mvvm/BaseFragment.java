/*
 * Fragment form of the activity base, inflating its layout through data binding once and keeping
 * that binding across view recreation. The first onCreateView gets the view model and model from
 * TypeUtil, cross-attaches them by reflection as the activity base does, hands the view model to
 * the binding under getVariableId, then calls initView. Later calls return the same root view
 * after detaching it from its old parent. getContext returns the activity captured at first
 * creation, not the fragment's current host.
 */
package com.test.jasonchen.mvvmtest.mvvm;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public abstract class BaseFragment<VM extends BaseViewModel<? extends BaseView, ? extends BaseModel>, M extends BaseModel<? extends BaseViewModel>> extends Fragment implements BaseView {

    protected  VM viewModel; // 二维关联

    protected ViewDataBinding binding;

    protected Context context;

    private View createView(LayoutInflater inflater, ViewGroup container) {
        // binding doubles as the initialised flag and is never reset here, so wiring and initView
        // run only once per fragment instance.
        if (binding == null) {
            context = getActivity();
            // attachToParent is false because the fragment manager adds the returned view to
            // container itself.
            binding = DataBindingUtil.inflate(inflater,getLayoutId(), container,false);
            viewModel = (VM) TypeUtil.getInstance(this,0); // 获取ViewModel
            BaseModel model = (BaseModel) TypeUtil.getInstance(this,1); // 获取Model

            if (viewModel != null) { // view 和 viewModel 进行双向绑定
                viewModel.setContext(context);
                try {
                    final Method setModelMethod = viewModel.getClass().getMethod("setModel",Object.class);
                    final Method method = viewModel.getClass().getMethod("attachView",Object.class);
                    setModelMethod.invoke(viewModel,model);
                    method.invoke(viewModel,this);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if(model != null) { // viewModel 和 model 进行双向绑定
                model.setContext(context);
                try {
                    final Method method = model.getClass().getMethod("attachViewModel",Object.class);
                    method.invoke(model,viewModel);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // This is set after wiring, so the layout gets a view model that already holds its
            // model and view. If viewModel is null, the variable is set to null.
            binding.setVariable(getVariableId(),viewModel);
            initView();
        }
        else {
            // reuse the existing root view, detaching it from its previous parent
            if(binding.getRoot().getParent() != null) {
                ((ViewGroup)binding.getRoot().getParent()).removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        return createView(inflater,container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(viewModel != null){
            viewModel.clearView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
