package cn.i4.mobile.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.i4.mobile.home.ui.activity.HomeScanConnectActivity;
import cn.i4.mobile.stubs.pc.PcProgram;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The number-code connect from the home tab's connect button. The code is checked by
 * the vendor server (digital/verification.go); its PC data comes back to MainActivity, which
 * connects to the PC (its stand-in) through ConnectService. The QR page's camera gives no frames
 * under Robolectric: the scan job stops at the started preview.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScanConnectTest extends ServedTestBase {
    private final PcProgram pc = new PcProgram(0);

    @Before
    public void start() {
        pc.startPc();
        // CameraX's default (camera2) config: on the phone it comes from the camera-camera2 AAR's
        // manifest entry (MetadataHolderService), which src/main/AndroidManifest.xml lacks
        try {
            androidx.camera.lifecycle.ProcessCameraProvider.configureInstance(androidx.camera.camera2.Camera2Config.defaultConfig());
        } catch (IllegalStateException alreadyConfigured) {
            // once per JVM
        }
    }

    @After
    public void stop() {
        Ui.dropPcLink();
        pc.stop();
    }

    /** Taps the connect button and runs the scanner it starts for result 100; returns [main's request, scanner]. */
    private static Object[] openScanner(Activity main) {
        main.findViewById(R.id.home_shadow_layout).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        HomeScanConnectActivity scan = Robolectric.buildActivity(HomeScanConnectActivity.class, request.intent).setup().get();
        Ui.waitFor(() -> false, 300);
        return new Object[]{request, scan};
    }

    private static void typeCode(HomeScanConnectActivity scan, String code) {
        scan.findViewById(R.id.home_scan_number_ll).performClick();
        Ui.waitFor(() -> false, 200);
        ((EditText) scan.findViewById(R.id.home_scan_edit)).setText(code);
        scan.findViewById(R.id.home_scan_next).performClick();
    }

    @Test
    public void numberCodeConnectsThePhoneToThePc() {
        server.addCode("246810", "127.0.0.1", String.valueOf(pc.getPort()), 10022, "");
        Activity main = Ui.startAgreed();
        Ui.runStartedPhoneServer();
        Object[] opened = openScanner(main);
        HomeScanConnectActivity scan = (HomeScanConnectActivity) opened[1];

        typeCode(scan, "246810");
        assertTrue("the code's PC data returned", Ui.waitFor(scan::isFinishing, 5000));
        assertEquals(200, shadowOf(scan).getResultCode());
        Intent result = shadowOf(scan).getResultIntent();
        assertEquals(2, result.getIntExtra("mode", 0));

        shadowOf(main).receiveResult(((ShadowActivity.IntentForResult) opened[0]).intent, 200, result);
        assertTrue("the PC hears the phone and reads its device info",
                Ui.waitFor(() -> !pc.getDeviceInfos().isEmpty() && Ui.pcLinkState() == 2, 10000));
        assertFalse(pc.requestsTo("/alive").isEmpty());
        assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("GET /digital/verification.go?code=246810")));

        // connected: the connect button now shows the disconnect popup instead of the scanner
        Ui.pastClickThrottle();
        main.findViewById(R.id.home_shadow_layout).performClick();
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.home_disconnect).getVisibility());
        Ui.pastClickThrottle();
        main.findViewById(R.id.home_disconnect).performClick();
        assertTrue(Ui.waitFor(() -> Ui.pcLinkState() == 0 && !pc.requestsTo("/disconnect").isEmpty(), 10000));
    }

    @Test
    public void unknownOrShortCodeDoesNotReturn() {
        Activity main = Ui.startAgreed();
        HomeScanConnectActivity scan = (HomeScanConnectActivity) openScanner(main)[1];

        // five digits: no request at all
        typeCode(scan, "24681");
        Ui.waitFor(() -> false, 500);
        assertTrue(server.getRequests().stream().noneMatch(r -> r.contains("verification.go")));
        assertFalse(scan.isFinishing());

        // six digits the server does not know (code 2): the failure dialog, the scanner stays
        Ui.pastClickThrottle();
        typeCode(scan, "999999");
        String title = scan.getString(R.string.home_scan_number_dialog_title);
        assertTrue("the failure dialog", Ui.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && Ui.texts(d.getWindow().getDecorView()).contains(title);
        }, 5000));
        assertFalse(scan.isFinishing());
    }
}
