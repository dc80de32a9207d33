/*
 * Robolectric tests of the data-migration hub and of the app-download QR screen, plus static
 * helpers that the other migration tests reuse. grantAll grants runtime permissions, next pumps
 * the main looper and returns the next started intent, pastThrottle waits in real time, and
 * clickText clicks a view by its visible text. The first test goes from the main screen's home
 * grid through the migration tile to the hub, then clicks each of the hub's three entries. The
 * second test opens the hub with no stored privacy consent and clicks the agreement dialog's first
 * button.
 */
package cn.i4.mobile.wifimigration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.wifimigration.ui.activity.WifiMigrationMainActivity;
import cn.i4.mobile.wifimigration.ui.activity.i4_Code.WifimI4QCodeActivity;
import cn.i4.mobile.wifimigration.ui.activity.new_receiving.WifimNewReceivingActivity;
import cn.i4.mobile.wifimigration.ui.activity.old_send.WifimigrationOldSendActivity;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hub from the home tab's tile (agreement, three choices) and the app-download QR. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WifimHubTest {

    /**
     * Grants these twelve permissions on the shadow application for the rest of the test; the
     * setUp methods of the other migration tests call it too.
     */
    static void grantAll() {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.WRITE_CONTACTS, android.Manifest.permission.READ_CALL_LOG,
                android.Manifest.permission.WRITE_CALL_LOG, android.Manifest.permission.READ_SMS,
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_CALENDAR,
                android.Manifest.permission.WRITE_CALENDAR);
    }

    /**
     * Runs the main-looper tasks due within one second first, so that a start posted by a click
     * handler is recorded. It then pops the next started intent, or returns null when nothing was
     * started.
     */
    static Intent next(Activity a) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Sleeps 1100 ms of wall-clock time rather than looper time; callers put it before each click.
     */
    static void pastThrottle() throws InterruptedException {
        Thread.sleep(1100);
    }

    @Test
    public void homeTileOpensHubWhichOffersItsThreeChoices() throws Exception {
        // Consent is stored as true here, while the second test deletes the same key to get the
        // agreement dialog.
        Hawk.put("key_user_privacy", true);
        // MainActivity as the splash starts it (StartApp's splash end depends on the Lottie load's timing)
        Activity main = Robolectric.buildActivity(cn.i4.mobile.MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        grantAll();
        RecyclerView grid = main.findViewById(cn.i4.mobile.home.R.id.home_used_rv);
        assertNotNull(main.getClass().getName(), grid);
        // A RecyclerView creates its item views only during layout. Without measure and a 1080 ×
        // 4000 layout, getChildCount would be 0 and no tile could be found.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        String migration = main.getString(cn.i4.mobile.commonsdk.R.string.public_data_migration);
        StringBuilder all = new StringBuilder();
        boolean clicked = false;
        // Stops at the first child whose subtree holds the migration label under a clickable view
        // that accepted the click.
        for (int i = 0; i < grid.getChildCount() && !clicked; i++) {
            clicked = clickText(grid.getChildAt(i), migration);
        }
        assertTrue("migration tile on the home tab", clicked);
        Intent hub = next(main);
        assertNotNull(hub);
        assertEquals(WifiMigrationMainActivity.class.getName(), hub.getComponent().getClassName());

        Activity a = Robolectric.buildActivity(WifiMigrationMainActivity.class, hub).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(!a.isFinishing());
        pastThrottle();
        // Each entry is clicked after pastThrottle, and next() must show the matching screen.
        // wifim_constraintlayout leads to the old-phone sending flow, wifim_constraintlayout2 to
        // new-phone receiving, and wifim_textview2 to the app-download QR.
        a.findViewById(R.id.wifim_constraintlayout).performClick();
        assertEquals(WifimigrationOldSendActivity.class.getName(), next(a).getComponent().getClassName());
        pastThrottle();
        a.findViewById(R.id.wifim_constraintlayout2).performClick();
        assertEquals(WifimNewReceivingActivity.class.getName(), next(a).getComponent().getClassName());
        pastThrottle();
        a.findViewById(R.id.wifim_textview2).performClick();
        assertEquals(WifimI4QCodeActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void hubAsksForTheAgreementAndClosesWhenDeclined() {
        Hawk.delete("key_user_privacy");
        Activity a = Robolectric.buildActivity(WifiMigrationMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        android.app.Dialog agreement = null;
        String title = a.getString(cn.i4.mobile.commonsdk.R.string.public_user_protocol_privacy_title);
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            TextView t = d.findViewById(cn.i4.mobile.commonsdk.R.id.tvTitle);
            if (d.isShowing() && t != null && title.contentEquals(t.getText())) agreement = d;
        }
        assertNotNull(agreement);
        assertTrue(!a.isFinishing());
        // tvEvent1 is the agreement dialog's first button; the asserts require the hub to finish
        // and key_user_privacy to stay unset afterwards.
        agreement.findViewById(cn.i4.mobile.commonsdk.R.id.tvEvent1).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(a.isFinishing());
        assertEquals(null, Hawk.get("key_user_privacy"));
    }

    @Test
    public void appDownloadScreenShowsTheQrCode() throws Exception {
        Activity a = Robolectric.buildActivity(WifimI4QCodeActivity.class).setup().get();
        ImageView qr = a.findViewById(R.id.wifim_imageview2);
        // Waits for the drawable instead of reading it straight after setup, since the QR bitmap
        // need not be set by then.
        WifimTransferTest.waitFor(() -> qr.getDrawable() != null);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        assertEquals("https://app-download.example/down/index.html",
                com.king.zxing.util.CodeUtils.parseQRCode(((BitmapDrawable) qr.getDrawable()).getBitmap()));
    }

    /**
     * Depth-first search for a TextView whose text equals the given text; contentEquals also
     * matches styled text. On a match it climbs to the nearest clickable view, the TextView itself
     * included, and returns that view's performClick result. A match with no clickable ancestor,
     * or a click that returns false, lets the search continue in later siblings. Returns false
     * when no click was performed.
     */
    static boolean clickText(android.view.View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            android.view.View p = v;
            while (p != null && !p.isClickable()) p = (android.view.View) p.getParent();
            if (p != null) return p.performClick();
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (clickText(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
