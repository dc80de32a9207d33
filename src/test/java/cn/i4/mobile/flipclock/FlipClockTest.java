/*
 * Tests the flip clock tool under Robolectric: opening the clock from its home tile, the settings
 * screen fed by a local stub server, applying a dial, rebuilding the settings screen, and
 * switching from a text dial to the flip dial. Each test reads the stored clock entity through the
 * Room DAO inside Ui.offMain and polls with waitUntil, because the clock does its work off the
 * main thread while the main looper runs on Robolectric's fake clock. The @Before empties every
 * table so each test starts from a fresh install, and the @After stops the server only in the test
 * that started one.
 */
package cn.i4.mobile.flipclock;

import cn.i4.mobile.home.Ui;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.i4.mobile.commonsdk.app.http.ServerSetting;
import cn.i4.mobile.flipclock.data.room.database.WidgetDatabase;
import cn.i4.mobile.flipclock.data.room.entity.FlipClockEntity;
import cn.i4.mobile.flipclock.ui.activity.flip.FlipClockMainActivity;
import cn.i4.mobile.flipclock.ui.activity.flip.FlipClockSelectDialActivity;
import cn.i4.mobile.flipclock.ui.activity.flip.FlipClockSetActivity;
import cn.i4.mobile.stubs.server.VendorServer;
import cn.i4.mobile.unzip.UnzipScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The flip clock: the clock screen, its settings and applying a dial. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlipClockTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Set only by settingsListServerBackgroundsAndApplyADial, so it stays null in the other tests.
     */
    private VendorServer server;

    /**
     * The clear runs inside Ui.offMain because Room does not allow clearAllTables on the main
     * thread.
     */
    @Before
    public void firstRun() throws Exception {
        // the database object outlives a test in this class; each test starts as a fresh install
        Ui.offMain(() -> { WidgetDatabase.Companion.getInstance().clearAllTables(); return null; });
    }

    @After
    public void stop() {
        // The null check lets stop run after tests that never started a server.
        if (server != null) {
            server.stop();
            // The property stays in the JVM after a test, so it is cleared here; a later test
            // would otherwise still be sent to the stopped server's URL.
            System.clearProperty(ServerSetting.PROPERTY);
        }
    }

    /**
     * Returns null until the clock has written its row (the backgrounds wait checks for that). The
     * checked exception from offMain is wrapped so the waitUntil lambdas can call this.
     */
    private static FlipClockEntity stored() {
        try {
            return Ui.offMain(() -> WidgetDatabase.Companion.getInstance().flipClockDao().findFlipClockEntity());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each round sleeps about 20 ms of real time and then moves the fake clock 100 ms. A 3 s timer
     * on the main looper therefore fires after about 30 rounds, or roughly 0.6 s of real time,
     * well inside the 10 s real-time limit.
     */
    private static void waitUntil(String what, BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The tile's intent is passed to buildActivity, so any extras it carries reach the clock as
     * they would from a real tap.
     */
    private FlipClockMainActivity openFromHomeTile() {
        Intent intent = UnzipScreens.homeToolTile(app.getString(cn.i4.mobile.commonsdk.R.string.public_desktop_clock));
        assertNotNull(intent);
        assertEquals(FlipClockMainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FlipClockMainActivity.class, intent).setup().get();
    }

    /** The clock shows its stored dial; a tap shows the buttons, which hide again; day/night is kept. */
    @Test
    public void clockShowsItsDialAndTogglesDayAndNight() throws Exception {
        FlipClockMainActivity clock = openFromHomeTile();
        ViewGroup contents = clock.findViewById(R.id.widget_flip_clock_contents);
        // The dial view is added to the contents asynchronously. Once it shows, the clock has
        // already stored its row, with style 1 on an empty database.
        waitUntil("dial shown", () -> contents.getChildCount() > 0);
        assertEquals(1, stored().getStyle());

        View light = clock.findViewById(R.id.widget_flip_clock_light);
        View setButton = clock.findViewById(R.id.widget_flip_clock_set);
        assertEquals(View.VISIBLE, light.getVisibility());
        // This wait needs about 3 s of fake time, which waitUntil's looper steps supply.
        waitUntil("buttons hide after 3 s", () -> light.getVisibility() == View.INVISIBLE && setButton.getVisibility() == View.INVISIBLE);
        Thread.sleep(1100);
        View root = ((ViewGroup) clock.findViewById(android.R.id.content)).getChildAt(0);
        // A tap on the content root, the first child of android.R.id.content, stands for a tap
        // anywhere on the clock.
        root.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("a tap shows them again", View.VISIBLE, light.getVisibility());
        assertEquals(View.VISIBLE, setButton.getVisibility());

        Thread.sleep(1100);
        light.performClick();
        // The day/night flag is written asynchronously, so it is polled rather than read once.
        waitUntil("night mode stored", () -> stored().getDayAndNightMode());
    }

    /** Settings list the server's backgrounds; a chosen dial is applied and the clock restarts. */
    @Test
    public void settingsListServerBackgroundsAndApplyADial() throws Exception {
        server = new VendorServer();
        server.start();
        // The URL is set before the activity is built, so its background request goes to the local
        // server.
        System.setProperty(ServerSetting.PROPERTY, server.getUrl());
        FlipClockSetActivity set = Robolectric.buildActivity(FlipClockSetActivity.class).setup().get();
        androidx.viewpager.widget.ViewPager pager = set.findViewById(R.id.widget_flip_clock_set_vp);
        // Page 1 is the tab that asks for the backgrounds.
        pager.setCurrentItem(1);
        waitUntil("backgrounds cached from the server", () -> {
            // stored() is null until the first write, and the images list may be null before the
            // fetch ends. Both cases keep the wait going.
            List<String> images = stored() == null ? null : stored().getImages();
            return images != null && images.size() == 4;
        });
        // A first URL that starts with the server's own URL shows the list came from this server.
        assertTrue(stored().getImages().get(0).startsWith(server.getUrl()));

        // With dialStyle 3, tapping "use" is expected to store style 3.
        Intent choose = new Intent(app, FlipClockSelectDialActivity.class).putExtra("isDialBackground", 0).putExtra("dialStyle", 3);
        FlipClockSelectDialActivity dial = Robolectric.buildActivity(FlipClockSelectDialActivity.class, choose).setup().get();
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        dial.findViewById(R.id.widget_flip_clock_select_dial_use).performClick();
        waitUntil("style stored", () -> stored().getStyle() == 3);
        waitUntil("clock restarted", () -> {
            // peek leaves the intent in the queue, so the wait can look at it again on each round.
            Intent next = shadowOf(dial).peekNextStartedActivity();
            return next != null && FlipClockMainActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertTrue(dial.isFinishing());
        assertFalse(stored().getDayAndNightMode());
    }

    /** The settings screen is rebuilt after a rotation or a restore, each tab with its own list. */
    @Test
    public void settingsScreenSurvivesRecreation() throws Exception {
        // recreate() destroys and rebuilds the activity as a rotation does, and the
        // FragmentManager restores the tabs.
        org.robolectric.android.controller.ActivityController<FlipClockSetActivity> set = Robolectric.buildActivity(FlipClockSetActivity.class).setup();
        set.recreate();
        ShadowLooper.idleMainLooper();
        java.util.Set<Class<?>> lists = new java.util.HashSet<>();
        for (androidx.fragment.app.Fragment tab : set.get().getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof cn.i4.mobile.flipclock.ui.activity.flip.fragment.FlipClockSetFragment)) continue;
            RecyclerView list = tab.requireView().findViewById(R.id.widget_flip_clock_set_rv);
            lists.add(list.getAdapter().getClass());
        }
        // A set is compared, so the two tabs pass only if each has a different adapter class. If
        // both restored tabs used the same adapter, the set would hold a single class and the test
        // would fail.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(cn.i4.mobile.flipclock.ui.adapter.FlipClockSetAdapter.class,
                cn.i4.mobile.flipclock.ui.adapter.FlipClockSetBgAdapter.class)), lists);
    }

    /** After a text dial has run a while, the flip dial it is switched to starts from the time of the switch. */
    @Test
    public void flipDialSwitchedToFromATextDialShowsTheTimeNow() throws Exception {
        // A text dial (style 2) is stored before the clock opens, so the clock starts on it.
        Ui.offMain(() -> {
            FlipClockEntity text = new FlipClockEntity();
            text.setStyle(2);
            WidgetDatabase.Companion.getInstance().flipClockDao().insertAll(text);
            return null;
        });
        FlipClockMainActivity clock = openFromHomeTile();
        ViewGroup contents = clock.findViewById(R.id.widget_flip_clock_contents);
        waitUntil("text dial shown", () -> contents.getChildCount() > 0);
        Thread.sleep(3000);
        ShadowLooper.idleMainLooper();
        // as the clock does when the stored style has become the flip dial
        clock.getMViewModel().getFlipClockEntity().getValue().setStyle(1);
        cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout1Binding flip =
                cn.i4.mobile.flipclock.databinding.WidgetFlipClockLayout1Binding.inflate(android.view.LayoutInflater.from(clock));
        clock.getMViewModel().setLayoutData1(flip);
        // floorMod wraps across a minute. At second 0 with 59 shown, (0 − 59) mod 60 = 1, which
        // passes as one second behind; plain subtraction would give −59.
        int behind = Math.floorMod(java.util.Calendar.getInstance().get(java.util.Calendar.SECOND) - flip.bitSecond.getNumber(), 60);
        assertTrue("seconds shown are " + behind + " s behind", behind <= 1);
    }
}
