/*
 * Base screen that wires a view model and a model to the activity while it is being created.
 * onCreate sets the enter transition before setContentView, asks TypeUtil for the objects at index
 * 0 and 1, then through reflection gives the model and this activity to the view model, and the
 * view model to the model, each step only when that object is non-null. initView runs only after
 * this wiring, and onDestroy drops the view model's view reference.
 */
package com.test.jasonchen.mvvmtest.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.transition.Fade;
import android.transition.Transition;
import android.view.Window;

import java.lang.reflect.Method;

public abstract class BaseActivity<VM extends BaseViewModel<? extends BaseView, ? extends BaseModel>, M extends BaseModel<? extends BaseViewModel>> extends AppCompatActivity implements BaseView {

    protected VM viewModel; // 二维关联

    protected Context context;

    private FragmentTransaction fragmentTransaction;
    public String shortClassName;

    /**
     * Subclasses may override this to change the enter animation; onCreate reads it once.
     */
    protected Transition createEnterTransition(){
        return new Fade();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        // The window feature has to be requested before setContentView, because Android throws if
        // a feature is requested after content is set.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setEnterTransition(createEnterTransition());
        setContentView(getLayoutId());
        viewModel = (VM) TypeUtil.getInstance(this, 0); // 获取ViewModel
        BaseModel model = (BaseModel) TypeUtil.getInstance(this, 1); // 获取Model
        if (viewModel != null) { // view 和 viewModel 进行双向绑定
            viewModel.setContext(context);
            try {
                // Both methods are looked up with an Object parameter, which matches the erased
                // signatures of BaseViewModel's setModel(M) and attachView(V). A null model is
                // still passed to setModel. Any failure is only printed, and onCreate carries on.
                final Method setModelMethod = viewModel.getClass().getMethod("setModel", Object.class);
                final Method method = viewModel.getClass().getMethod("attachView", Object.class);
                setModelMethod.invoke(viewModel, model);
                method.invoke(viewModel, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This also runs when viewModel is null, and then the model is attached to null.
        if (model != null) { // viewModel 和 model 进行双向绑定
            model.setContext(context);
            try {
                final Method method = model.getClass().getMethod("attachViewModel", Object.class);
                method.invoke(model, viewModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        initView();
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        shortClassName = getComponentName().getShortClassName();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(viewModel != null){
            viewModel.clearView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
