package cn.i4.mobile.device;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.StartApp;
import cn.i4.mobile.home.Ui;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The way a user reaches a tool: the app's start, the privacy agreement agreed, then the tool's
 * tile on the home tab ("all tools" grid or "used tools" row), and the activity its route starts.
 */
public final class HomeTile {

    private HomeTile() {
    }

    /**
     * A new process per test: utilcode's Utils keeps the Application it first saw in a static
     * (its own provider, which sets it at each start, is not in this app's manifest), so it is
     * pointed at this test's Application.
     */
    public static void newProcess() {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Grants the runtime permissions a tool asks for, as a user tapping "allow" does. */
    public static void grant(String... permissions) {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /**
     * Starts the app, agrees to the privacy agreement, taps the tile titled with {@code title} and
     * builds the activity its route starts (created, started, resumed).
     */
    public static Activity open(int title) {
        // the splash's Lottie runs on frames; a test may keep frames for when the clock moves
        boolean paused = org.robolectric.shadows.ShadowChoreographer.isPaused();
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        Activity main = StartApp.start();
        Ui.agree();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String text = main.getString(title);
        boolean clicked = false;
        for (int id : new int[]{cn.i4.mobile.home.R.id.home_rv, cn.i4.mobile.home.R.id.home_used_rv}) {
            RecyclerView grid = main.findViewById(id);
            if (grid == null) continue;
            grid.measure(0, 0);
            grid.layout(0, 0, 1080, 4000);
            for (int i = 0; i < grid.getChildCount() && !clicked; i++) {
                View tile = grid.getChildAt(i);
                if (hasText(tile, text)) {
                    click(tile.findViewById(cn.i4.mobile.home.R.id.home_tools_item_cl));
                    clicked = true;
                }
            }
        }
        if (!clicked) throw new AssertionError("no tile " + text + " in:\n" + Ui.texts(main.getWindow().getDecorView()));
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the tile starts an activity", next);
        org.robolectric.shadows.ShadowChoreographer.setPaused(paused);
        return build(next);
    }

    /** Builds the activity an intent names, as the system does on startActivity. */
    public static Activity build(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity a = Robolectric.buildActivity(cls, intent).setup().get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return a;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A tap. clickNoRepeat keeps the time of the last tap let through in a static; Robolectric's
     * clock starts again at each test, so that time is cleared first (a user's taps are seconds
     * apart).
     */
    public static void click(View v) {
        try {
            Field f = Class.forName("me.hgj.jetpackmvvm.ext.view.ViewExtKt").getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        v.performClick();
    }

    /**
     * Lets work on other threads (coroutines on Dispatchers.IO, RxJava timers) run for about
     * {@code realMs} of real time, running the main looper (a fake clock) as it goes.
     */
    public static void settle(long realMs) {
        long end = System.nanoTime() + realMs * 1_000_000L;
        do {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.nanoTime() < end);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Whether a toast shows {@code text}: utilcode's ToastUtils posts it, then shows it as a Toast
     * or, where notifications are off, in a window of its own.
     */
    public static boolean toastShown(String text) {
        ShadowLooper.idleMainLooper();
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            CharSequence shown = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
            if (shown != null && text.contentEquals(shown)) return true;
            if (t.getView() != null && Ui.texts(t.getView()).contains(text)) return true;
        }
        for (View w : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            if (Ui.texts(w).contains(text)) return true;
        }
        return false;
    }

    public static boolean hasText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (hasText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Clears a Room singleton kept in a static field, whose file the previous test's sandbox removed. */
    public static void resetSingleton(Class<?> owner, String field) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
