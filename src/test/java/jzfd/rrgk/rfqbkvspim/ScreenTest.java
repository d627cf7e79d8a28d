/*
 * Shared Robolectric helpers that drive the app as a user does. tab builds a fresh MainActivity
 * and taps a tab. started and open follow the intents the app fires into newly built activities.
 * idleFor and waitUntil advance the paused main looper. main is static and replaced on each tab
 * call, so the helpers that tap the launcher act on the latest one.
 */
package jzfd.rrgk.rfqbkvspim;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import jzfd.rrgk.rfqbkvspim.activity.MainActivity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drives the app as a user does: the launcher's tabs, taps, and the screens that they start. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    protected static MainActivity main;

    /** Starts the launcher and taps that tab: its fragment. */
    @SuppressWarnings("unchecked")
    protected static <F> F tab(int tabId) {
        // setup runs the activity through create, start and resume, so init has run and tab 0 is
        // showing before the tap.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tabId).performClick();
        // Unchecked cast: the caller's assigned type decides F, and a mismatch fails with a
        // ClassCastException at the assignment.
        return (F) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The intent of the next started screen, of that class. */
    protected static Intent started(Class<?> type) {
        // Runs pending main-looper tasks first, so that an activity start posted by a click has
        // been recorded.
        idleFor(0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // If nothing was started, intent is null and this line fails with a NullPointerException
        // rather than an assertion message.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static <A extends Activity> ActivityController<A> open(Class<A> type) {
        return Robolectric.buildActivity(type, started(type)).setup();
    }

    protected static String title(Activity screen, int topBarId) {
        return ((QMUITopBarLayout) screen.findViewById(topBarId)).getTopBar().getTitle().toString();
    }

    protected static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // 100 ms of looper time lets the RecyclerView lay out the scrolled-to row before its
        // holder is fetched.
        idleFor(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    protected static View withText(View view, String text) {
        // Depth-first search that returns the first TextView with exactly that text, in child
        // order, or null.
        View found = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = withText(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times at 10 ms intervals, about 5 s of real time, then asserts the
        // condition once more.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idleFor(0);
        }
        assertTrue(condition.getAsBoolean());
    }
}
