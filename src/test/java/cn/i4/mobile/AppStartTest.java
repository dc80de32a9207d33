/*
 * Starts the app under Robolectric and checks where it lands: MainActivity with the home tab
 * resumed, each bottom button opening its tab, and a privacy agreement that shows until its agree
 * button stores key_user_privacy in Hawk. Each test calls StartApp.start() before the helpers read
 * the pager or the dialogs it leaves.
 */
package cn.i4.mobile;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import cn.i4.mobile.home.ui.fragment.HomeFragment;
import cn.i4.mobile.my.ui.fragment.MyFragment;
import cn.i4.mobile.ring.ui.fragment.RingFragment;
import cn.i4.mobile.wallpaper.ui.fragment.WallpaperFragment;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The start: LaunchActivity, the splash's end, MainActivity's tabs and the privacy agreement. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * Finds the fragment by the tag ViewPager2's FragmentStateAdapter gives it, "f" plus its item
     * id, so with default ids the second tab is "f1".
     */
    private static Fragment shownTab(Activity main) {
        ViewPager2 pager = main.findViewById(R.id.view_pager2);
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
    }

    /**
     * Returns the first dialog still showing whose tvTitle reads the privacy title, or null if
     * none matches; dialogs without that view are skipped.
     */
    private static Dialog privacyDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.findViewById(cn.i4.mobile.commonsdk.R.id.tvTitle);
            if (d.isShowing() && t != null && t.getText().toString()
                    .equals(d.getContext().getString(cn.i4.mobile.commonsdk.R.string.public_user_protocol_privacy_title))) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void launchEndsOnMainActivityWithTheHomeTab() {
        Activity front = StartApp.start();
        assertEquals(MainActivity.class, front.getClass());
        assertTrue(shownTab(front) instanceof HomeFragment);
        assertTrue(shownTab(front).isResumed());
    }

    @Test
    public void eachBottomButtonShowsItsTab() {
        Activity main = StartApp.start();
        // The order starts away from home and ends on cl1, so every click changes the tab, the
        // last one back to HomeFragment.
        int[] buttons = {R.id.main_buttom_cl2, R.id.main_buttom_cl3, R.id.main_buttom_cl4, R.id.main_buttom_cl1};
        Class<?>[] tabs = {RingFragment.class, WallpaperFragment.class, MyFragment.class, HomeFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // Runs a second of main-looper time so the page switch and the fragment's resume
            // finish before the check.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Fragment tab = shownTab(main);
            assertTrue(tabs[i].getSimpleName(), tabs[i].isInstance(tab) && tab.isResumed());
        }
    }

    @Test
    public void privacyAgreementShowsUntilAgreedThenNotAgain() {
        StartApp.start();
        Dialog dialog = privacyDialog();
        assertNotNull("agreement shown on the first start", dialog);
        dialog.findViewById(cn.i4.mobile.commonsdk.R.id.tvEvent2).performClick();
        assertEquals(Boolean.TRUE, Hawk.get("key_user_privacy"));

        // Clears the recorded dialogs so the second lookup sees only what the second start shows.
        ShadowDialog.reset();
        StartApp.start();
        assertTrue(privacyDialog() == null);
    }
}
