/*
 * Checks under Robolectric that BaseFragment builds its binding, view model and context from the
 * subclass's layout id and type arguments. It also checks that detaching and reattaching keep the
 * same binding root and do not call initView a second time. TalkFragment counts its initView calls
 * and borrows the main activity's layout.
 */
package com.test.jasonchen.mvvmtest.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentManager;

import com.test.jasonchen.mvvmtest.BR;
import com.test.jasonchen.mvvmtest.MainActivity;
import com.test.jasonchen.mvvmtest.MainModel;
import com.test.jasonchen.mvvmtest.MainViewModel;
import com.test.jasonchen.mvvmtest.R;
import com.test.jasonchen.mvvmtest.binding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * The type arguments pick MainViewModel, which the test expects to find in viewModel.
     */
    public static class TalkFragment extends BaseFragment<MainViewModel, MainModel> {
        int initViewCalls;

        @Override
        public int getLayoutId() {
            return R.layout.activity_main;
        }

        @Override
        public void initView() {
            initViewCalls++;
        }

        @Override
        public int getVariableId() {
            return BR._all;
        }
    }

    @Test
    public void wiresBindingOnceAndKeepsRootAcrossViewRecreation() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        TalkFragment fragment = new TalkFragment();
        // commitNow runs the transaction synchronously, so the assertions below see the created
        // view.
        fragments.beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertTrue(fragment.binding instanceof ActivityMainBinding);
        // The fragment's view must be the binding's own root, not a second inflation.
        assertSame(fragment.binding.getRoot(), fragment.getView());
        assertTrue(fragment.viewModel instanceof MainViewModel);
        // The host activity is expected as the context.
        assertSame(activity, fragment.getContext());
        assertEquals(1, fragment.initViewCalls);

        // Detaching destroys the fragment's view and attaching creates it again. Getting the same
        // root object back means the first binding was kept.
        fragments.beginTransaction().detach(fragment).commitNow();
        fragments.beginTransaction().attach(fragment).commitNow();
        assertSame(fragment.binding.getRoot(), fragment.getView());
        // Still one call, because initView is expected only when the binding is first made.
        assertEquals(1, fragment.initViewCalls);
    }
}
