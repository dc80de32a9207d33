/*
 * Covers network diagnosis through the screen and through its pure helpers. setUp makes every test
 * start with a connected Wi-Fi network, the permissions granted and the i4.ping property pointing
 * at 127.0.0.1. tearDown clears the property so later tests are not affected. The screen test
 * opens diagnosis from the speed main screen and polls the view model until it is complete. The
 * other tests call the view model, the rating methods and the ping parsers directly with fixed
 * inputs.
 */
package cn.i4.mobile.speed;

import cn.i4.mobile.home.Ui;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import cn.i4.mobile.device.HomeTile;
import cn.i4.mobile.speed.data.bean.SpeedNetworkDiagnosisBean;
import cn.i4.mobile.speed.ui.activity.SpeedMainActivity;
import cn.i4.mobile.speed.ui.activity.SpeedNetworkDiagnosisActivity;
import cn.i4.mobile.speed.utils.PingUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Network diagnosis: connection type, packet loss and RTT pinged at this machine
 * (the i4.ping setting), five signal samples in the chart, the ratings and the result page; the
 * rating ranges and the ping output parsing they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpeedDiagnosisTest {

    @Before
    public void setUp() {
        HomeTile.newProcess();
        // Pings go to this machine, so loss should be 0 and the round-trip time small, and no
        // outside network is needed.
        System.setProperty(PingUtil.PROPERTY, "127.0.0.1");
        HomeTile.grant(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SpeedScanTest.wifi();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network, which diagnosis reads as its connection type.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() {
        // The property is global to the JVM, so it is removed after each test.
        System.clearProperty(PingUtil.PROPERTY);
    }

    /** Network tools → diagnosis: Wi-Fi, no loss to this machine, a strong signal, the result page. */
    @Test
    public void diagnosisRatesTheConnectionAndShowsTheResult() {
        SpeedMainActivity main = (SpeedMainActivity) HomeTile.open(cn.i4.mobile.commonsdk.R.string.public_speed);
        HomeTile.click(main.findViewById(R.id.speed_main_but_network_diagnosis));
        HomeTile.settle(100);
        SpeedNetworkDiagnosisActivity dis = (SpeedNetworkDiagnosisActivity) HomeTile.build(shadowOf(main).getNextStartedActivity());
        // Polls for up to 150 rounds of settle(100) until the result says it is complete. The
        // asserts below then fail if it never finished.
        for (int i = 0; i < 150 && !dis.mViewModel.getDiagnosticData().getValue().isComplete(); i++) HomeTile.settle(100);
        SpeedNetworkDiagnosisBean result = dis.mViewModel.getDiagnosticData().getValue();
        assertTrue(result.isComplete());
        // State 2 with the Wi-Fi connection set in setUp, against state 0 with no connection in
        // the test below.
        assertEquals(2, result.getState());
        assertEquals(100, result.getProgressRate());
        assertEquals(5, result.getFreqWaves().size());
        assertEquals(4f, result.getPacketLossRateLevel(), 0f);
        assertTrue(result.getRtt() >= 0);
        assertEquals(4f, result.getSignalStrengthLevel(), 0f);
        // The second panel is shown in place of the first once the result is ready.
        assertEquals(View.VISIBLE, dis.findViewById(R.id.speed_net_dis_ac_cl2).getVisibility());
        assertEquals(View.GONE, dis.findViewById(R.id.speed_net_dis_ac_cl1).getVisibility());
        String screen = Ui.texts(dis.getWindow().getDecorView());
        assertTrue(screen, screen.contains(dis.getString(R.string.speed_better)));
    }

    /** No connection: the diagnosis ends at once with state 0. */
    @Test
    public void noConnectionEndsAtOnce() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means there is no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        cn.i4.mobile.speed.viewmodel.SpeedNetworkDiagnosisViewModel vm = new cn.i4.mobile.speed.viewmodel.SpeedNetworkDiagnosisViewModel();
        // The result is read straight after the call with no settle, so the no-connection path
        // must set state and complete synchronously.
        vm.startNetworkDiagnosis();
        SpeedNetworkDiagnosisBean result = vm.getDiagnosticData().getValue();
        assertEquals(0, result.getState());
        assertTrue(result.isComplete());
    }

    /** Ratings: loss below 1 % good (4), 1–3 fair (3), 3–5 fair (2), else poor (1); signal level 4 good, 2–3 fair, else poor. */
    @Test
    public void ratingRanges() {
        SpeedNetworkDiagnosisBean bean = new SpeedNetworkDiagnosisBean();
        // Each pair is {loss, expected level}. Lower bounds are inclusive: 1 gives 3 and 3 gives
        // 2. A value below 0, such as −1, falls through to 1.
        float[][] loss = {{0f, 4f}, {0.9f, 4f}, {1f, 3f}, {2.9f, 3f}, {3f, 2f}, {4.9f, 2f}, {5f, 1f}, {100f, 1f}, {-1f, 1f}};
        for (float[] c : loss) {
            bean.getPacketLossRateInfo(c[0]);
            assertEquals("loss " + c[0], c[1], bean.getPacketLossRateLevel(), 0f);
        }
        // Each pair is {signal level, expected rating}; 0 falls through to 1.
        int[][] signal = {{4, 4}, {3, 3}, {2, 2}, {1, 1}, {0, 1}};
        for (int[] c : signal) {
            bean.getSignalStrengthInfo(c[0]);
            assertEquals("signal " + c[0], c[1], bean.getSignalStrengthLevel(), 0f);
        }
    }

    /** The system ping's summary: Linux iputils and busybox forms; no summary gives none. */
    @Test
    public void pingOutputParsing() {
        String iputils = "PING 127.0.0.1 (127.0.0.1) 56(84) bytes of data.\n"
                + "--- 127.0.0.1 ping statistics ---\n"
                + "5 packets transmitted, 4 received, 20% packet loss, time 4005ms\n"
                + "rtt min/avg/max/mdev = 10.1/20.6/30.2/4.0 ms\n";
        assertEquals(20f, PingUtil.INSTANCE.parsePacketLoss(iputils), 0f);
        // The average, 20.6, becomes 20, so the fraction is cut off and not rounded.
        assertEquals(Integer.valueOf(20), PingUtil.INSTANCE.parseRtt(iputils));
        String busybox = "5 packets transmitted, 5 packets received, 0% packet loss\n"
                + "round-trip min/avg/max = 0.052/0.071/0.093 ms\n";
        assertEquals(0f, PingUtil.INSTANCE.parsePacketLoss(busybox), 0f);
        // The busybox "round-trip" line is read the same way: 0.071 ms gives 0.
        assertEquals(Integer.valueOf(0), PingUtil.INSTANCE.parseRtt(busybox));
        String lost = "5 packets transmitted, 0 received, +5 errors, 100% packet loss, time 4080ms\n";
        assertEquals(100f, PingUtil.INSTANCE.parsePacketLoss(lost), 0f);
        // No rtt line gives null, while the loss is still read as 100.
        assertNull(PingUtil.INSTANCE.parseRtt(lost));
        // Output with no loss figure gives null rather than 0.
        assertNull(PingUtil.INSTANCE.parsePacketLoss("ping: unknown host"));
    }
}
