package cn.i4.mobile.pc;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import cn.i4.mobile.commonsdk.app.data.bean.ConnectMode;
import cn.i4.mobile.commonsdk.app.service.relay.RelayClient;
import cn.i4.mobile.commonservice.pc.httpservice.connect.ConnectService;
import cn.i4.mobile.home.Ui;
import cn.i4.mobile.stubs.pc.PhoneClient;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.net.Socket;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Relay mode when the PC's connect data carries a token, over the XProxy stand-in,
 * which reaches no relay (the job stops there).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PcRelayTest extends PcTestBase {
    private Activity launchFromPc(String token) {
        Ui.startAgreed();
        Ui.runStartedPhoneServer();
        Intent launch = new Intent().putExtra("id", 103)
                .putExtra("data", PcConnectTest.encode(pc.connectData(PhoneClient.PHONE_PORT, token)));
        return Ui.startWith(launch);
    }

    @Test
    public void tokenSwitchesToRelayModeAndAFailedRelayEndsTheAttempt() {
        launchFromPc("pc-token");
        ConnectService c = ConnectService.Companion.getINSTANCE();
        assertTrue("relay mode", Ui.waitFor(() -> c.getDeviceState().getValue().getConnectMode() == ConnectMode.CONNECT_RELAY, 5000));
        assertEquals("pc-token", RelayClient.INSTANCE.getSToken());
        // the stand-in reaches no relay: after the 6 s connect timeout the attempt ends and the relay is reset
        assertTrue(Ui.waitFor(() -> Ui.pcLinkState() == 0, 12000));
        assertTrue(Ui.waitFor(() -> RelayClient.INSTANCE.getState() == null, 3000));
        assertNull(RelayClient.INSTANCE.getState());
    }
}
