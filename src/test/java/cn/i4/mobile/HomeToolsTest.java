/*
 * Starts the app, lays out the home tab's tool grid, taps the tile that shows the device-info
 * label, and checks that the next started activity is DeviceMainActivity; hasText finds the label
 * anywhere in a tile's view tree.
 */
package cn.i4.mobile;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's "all tools" grid opens a tool by its ARouter path (device info here). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeToolsTest {

    @Test
    public void toolTileOpensItsScreenByRoute() throws InterruptedException {
        Activity main = StartApp.start();
        Thread.sleep(700); // past clickNoRepeat's shared 600 ms window of the previous test's taps
        RecyclerView grid = main.findViewById(cn.i4.mobile.home.R.id.home_rv);
        // Laying the grid out at 1080 by 4000 makes the RecyclerView bind its tiles as child
        // views, which the loop then searches.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        String deviceInfo = main.getString(cn.i4.mobile.commonsdk.R.string.public_device_info);
        for (int i = 0; i < grid.getChildCount(); i++) {
            android.view.View tile = grid.getChildAt(i);
            if (hasText(tile, deviceInfo)) tile.findViewById(cn.i4.mobile.home.R.id.home_tools_item_cl).performClick();
        }
        ShadowLooper.idleMainLooper();
        // Robolectric records each started intent, so the tap is checked through the intent's
        // component rather than a running activity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("cn.i4.mobile.device.ui.activity.DeviceMainActivity", next.getComponent().getClassName());
    }

    /**
     * Searches depth first and returns at the first TextView whose text equals the label.
     */
    private static boolean hasText(android.view.View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (hasText(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
