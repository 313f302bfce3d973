/*
 * Drives MainActivity under Robolectric to check the base MVVM wiring and the chat list. JUnit
 * makes a new test instance per test, so each test gets a freshly set-up activity from the
 * controller field. The field helper reads private fields by reflection so the tests can inspect
 * the links between the view model and the model. The tests cover the enter transition, the
 * binding's view fields, the object graph and its release on destroy, the tag check in bind,
 * TypeUtil's null result, and the message list driven by the buttons.
 */
package com.test.jasonchen.mvvmtest.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.test.jasonchen.mvvmtest.MainActivity;
import com.test.jasonchen.mvvmtest.MainModel;
import com.test.jasonchen.mvvmtest.MainViewModel;
import com.test.jasonchen.mvvmtest.R;
import com.test.jasonchen.mvvmtest.binding.ActivityMainBinding;
import com.test.jasonchen.mvvmtest.binding.TalkLeftBinding;
import com.test.jasonchen.mvvmtest.binding.TalkRightBinding;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup takes the activity through creation to a resumed, visible state before any test body
     * runs.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    /**
     * type must be the class that declares the field, because getDeclaredField ignores inherited
     * fields. That is why BaseViewModel.class is passed even though the object is a MainViewModel.
     */
    private static Object field(Class<?> type, Object owner, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void startsWithItsViewModelAndBoundLayout() {
        assertTrue(activity.viewModel instanceof MainViewModel);
        assertTrue(activity.getWindow().getEnterTransition() instanceof Fade);
        // The binding marks its root with itself.
        ActivityMainBinding binding = (ActivityMainBinding) ((View) activity.findViewById(R.id.llty).getParent()).getTag();
        assertFalse(binding.hasPendingBindings());
        assertSame(activity.findViewById(R.id.llty), binding.llty);
        assertSame(activity.findViewById(R.id.civ_1), binding.civ1Button);
        assertSame(activity.findViewById(R.id.civ_2), binding.civ2Button);
        assertSame(activity.findViewById(R.id.civ_3), binding.civ3Button);
        assertSame(activity.findViewById(R.id.recycler), binding.recycler);
    }

    @Test
    public void wiresViewModelAndModelAndClearsTheViewOnDestroy() throws Exception {
        // Expected graph: the view model holds the model, the activity as its context and a weak
        // reference to it, and the model holds the application context and points back to the view
        // model.
        Object model = field(BaseViewModel.class, activity.viewModel, "model");
        assertTrue(model instanceof MainModel);
        assertSame(activity, field(BaseViewModel.class, activity.viewModel, "context"));
        assertSame(activity, ((WeakReference<?>) field(BaseViewModel.class, activity.viewModel, "viewRef")).get());
        assertSame(activity.getApplicationContext(), field(BaseModel.class, model, "context"));
        assertSame(activity.viewModel, field(BaseModel.class, model, "viewModel"));
        // Destroying the activity is expected to null the viewRef field itself, not just leave an
        // empty WeakReference.
        controller.destroy();
        assertNull(field(BaseViewModel.class, activity.viewModel, "viewRef"));
    }

    @Test(expected = RuntimeException.class)
    public void bindRefusesAnotherLayout() {
        // talk_left's root carries a different layout tag, so bind must throw.
        ActivityMainBinding.bind(LayoutInflater.from(activity).inflate(R.layout.talk_left, null), null);
    }

    @Test
    public void typeUtilGivesNullWithoutTypeArguments() {
        // Object's superclass is not parameterized, so the cast inside getInstance fails and null
        // comes back.
        assertNull(TypeUtil.getInstance(new Object(), 0));
    }

    @Test
    public void buttonsAddLeftAndRightMessagesAndClear() {
        // Clicks left, right, left, giving message types 1, 2, 1.
        activity.findViewById(R.id.civ_1).performClick();
        activity.findViewById(R.id.civ_2).performClick();
        activity.findViewById(R.id.civ_1).performClick();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // Idling the main looper lets the RecyclerView lay out the inserted items before its
        // children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, recycler.getChildCount());
        // Each item root's tag is its binding, and the binding's class shows which layout the
        // adapter chose.
        Class<?>[] layouts = {TalkLeftBinding.class, TalkRightBinding.class, TalkLeftBinding.class};
        for (int index = 0; index < 3; index++) {
            View item = recycler.getChildAt(index);
            assertSame(layouts[index], item.getTag().getClass());
            // Texts are numbered from 1 in insertion order.
            assertEquals("Message " + (index + 1), ((TextView) item.findViewById(R.id.talk_content)).getText().toString());
        }
        activity.findViewById(R.id.civ_3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After clearing and another layout pass, no rows remain.
        assertEquals(0, recycler.getChildCount());
    }
}
