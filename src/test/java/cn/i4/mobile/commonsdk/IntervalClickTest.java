/*
 * Checks the @IntervalClick aspect on V+'s add button. The test taps the button after gaps of real
 * time and counts how many VAppInstallActivity starts each tap produced. Traced gaps: the first
 * tap, after 1.1 s, is accepted; a tap at once is ignored; a tap 0.6 s on is ignored; a tap 0.5 s
 * later, 1.1 s after the accepted one, is accepted.
 */
package cn.i4.mobile.commonsdk;

import android.app.Activity;
import android.view.View;

import cn.i4.mobile.device.HomeTile;
import cn.i4.mobile.home.ServedTestBase;
import cn.i4.mobile.virtualapp.ui.activity.VAppInstallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The @IntervalClick aspect on a real button: V+'s "add clone app" (interval 1000 ms). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntervalClickTest extends ServedTestBase {

    /** Taps [v] after [waitMs] of real time; returns how many install lists it opened. */
    private static int tap(Activity a, View v, long waitMs) throws InterruptedException {
        // The gap between taps is made in real time with Thread.sleep; the main looper is idled
        // only after the click, for the start it queues.
        Thread.sleep(waitMs);
        v.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        int opened = 0;
        // Drains every started intent so that each call counts only its own tap's starts; intents
        // for other activities, or with no component, are skipped.
        for (android.content.Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && VAppInstallActivity.class.getName().equals(i.getComponent().getClassName())) opened++;
        }
        return opened;
    }

    @Test
    public void tapsWithinTheIntervalOfTheLastAcceptedOneAreIgnored() throws Exception {
        HomeTile.newProcess();
        // a user who allowed storage: V+ opens past its storage request
        HomeTile.grant(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = HomeTile.open(R.string.public_virtual_positioning);
        View add = home.findViewById(cn.i4.mobile.virtualapp.R.id.vapp_home_add);
        assertEquals(1, tap(home, add, 1100));
        assertEquals("a second tap at once", 0, tap(home, add, 0));
        assertEquals("0.6 s on: within this button's 1 s, past the default 0.5 s", 0, tap(home, add, 600));
        assertEquals("1.1 s after the accepted tap", 1, tap(home, add, 500));
    }
}
