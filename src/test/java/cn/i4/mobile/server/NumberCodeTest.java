/*
 * Tests the six-digit number-code connect on the scan page against a local vendor server started
 * fresh for each test. Before each test the server starts, the system property named by
 * ServerSetting.PROPERTY is set to its URL, and permissions and the privacy flag are set up.
 * enter() types a code and pumps the main looper until the page either finishes with a result or
 * shows a dialog. The tests then check the returned extras or the dialog's texts, and which
 * request the server logged.
 */
package cn.i4.mobile.server;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import cn.i4.mobile.commonsdk.app.http.ServerSetting;
import cn.i4.mobile.home.ui.activity.HomeScanConnectActivity;
import cn.i4.mobile.stubs.server.VendorServer;

import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Number-code connect: the six digits are verified by the vendor server (its stand-in holds the codes). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NumberCodeTest {
    /**
     * JUnit makes a new instance for each test, so each test has its own server and its own
     * request log.
     */
    private final VendorServer server = new VendorServer();

    @Before
    public void start() {
        server.start();
        // Set before any activity is built, so the page reads this URL for its requests.
        System.setProperty(ServerSetting.PROPERTY, server.getUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Hawk.put("key_user_privacy", true); // agreed on an earlier start; no camera grant, so no CameraX scan
    }

    @After
    public void stop() {
        server.stop();
        // Cleared so a later test never reaches the URL of a server that has stopped.
        System.clearProperty(ServerSetting.PROPERTY);
    }

    private static HomeScanConnectActivity enter(String code) {
        HomeScanConnectActivity scan = Robolectric.buildActivity(HomeScanConnectActivity.class).setup().get();
        scan.findViewById(cn.i4.mobile.home.R.id.home_scan_number).performClick();
        ((TextView) scan.findViewById(cn.i4.mobile.home.R.id.home_scan_edit)).setText(code);
        scan.findViewById(cn.i4.mobile.home.R.id.home_scan_next).performClick();
        // Pumps at most 60 rounds of 100 ms looper time plus 50 ms real sleep, so about 3 s of
        // wall time at most. It stops early once the page finishes or a dialog shows, and the real
        // sleep gives work off the main looper time to answer.
        for (int i = 0; i < 60 && !scan.isFinishing() && !dialogShown(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            sleep();
        }
        return scan;
    }

    private static boolean dialogShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the most recent dialog counts, and only while it is still showing.
        return d != null && d.isShowing();
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // Wrapped unchecked so enter() needs no throws clause.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aKnownCodeReturnsThePcConnectionInfo() {
        HomeScanConnectActivity scan = enter("654321");
        assertTrue(scan.isFinishing());
        // 200 is the page's own result code, not Activity.RESULT_OK.
        assertEquals(200, shadowOf(scan).getResultCode());
        String info = shadowOf(scan).getResultIntent().getStringExtra("numberCode");
        assertNotNull(info);
        // The reply must carry the code's token and 10081, and the message shows the whole string
        // if it does not.
        assertTrue(info, info.contains("pc-token-654321") && info.contains("10081"));
        assertEquals(2, shadowOf(scan).getResultIntent().getIntExtra("mode", 0));
        // The code must be sent as a query parameter on the verification path.
        assertTrue(server.getRequests().toString(), server.getRequests().toString().contains("/digital/verification.go?code=654321"));
    }

    @Test
    public void anUnknownCodeShowsTheNotFoundDialogAndStays() {
        HomeScanConnectActivity scan = enter("999999");
        assertFalse(scan.isFinishing());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        StringBuilder texts = new StringBuilder();
        // The dialog's texts are gathered into the builder, so the title can be matched wherever
        // it sits in the view tree.
        cn.i4.mobile.StartApp.texts(d.getWindow().getDecorView(), texts, "");
        assertTrue(texts.toString(), texts.toString().contains(scan.getString(cn.i4.mobile.home.R.string.home_scan_number_dialog_title)));
    }
}
