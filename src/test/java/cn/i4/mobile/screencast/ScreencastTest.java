package cn.i4.mobile.screencast;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import cn.i4.mobile.commonsdk.app.ext.MyUtilsKt;
import cn.i4.mobile.commonsdk.app.utils.shares.CastConnState;
import cn.i4.mobile.commonsdk.app.utils.shares.ConnState;
import cn.i4.mobile.compose.Semantics;
import cn.i4.mobile.device.HomeTile;
import cn.i4.mobile.screencast.entity.ConnStep;
import cn.i4.mobile.screencast.entity.WirelessStep;
import cn.i4.mobile.screencast.ui.ScreencastActivity;
import cn.i4.mobile.screencast.ui.ScreencastViewModel;
import cn.i4.mobile.screencast.usbsource.PushStreamService;
import cn.i4.mobile.screencast.wireless.mdns.JmDnsUtils;
import cn.i4.mobile.screencast.wireless.mdns.WirelessInfo;
import cn.i4.mobile.screencast.wireless.signaling.AisleSocketKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.ContinuationInterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screen casting: the cast hub with its USB and wireless tabs and the
 * loopback log server; the wireless cast against a PC played here on loopback (UDP search reply,
 * TCP signalling); the search reply parsing.
 * The wireless job stops after the capture permission: the push service is started with castType
 * 1, but Robolectric gives no MediaProjection frames or MediaCodec output to stream.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreencastTest {

    private ServerSocket pcSignalling;
    private ScreencastActivity hub;

    @Before
    public void setUp() throws Exception {
        HomeTile.newProcess();
        org.robolectric.shadows.ShadowLog.stream = System.out;
        // Compose's endless animations: frames come only as the clock moves
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        // Compose's main-thread dispatcher outlives a test in this JVM; the message or frame it
        // waited for went with the last test's looper, so it would wait for ever: let it ask again
        Object ui = AndroidUiDispatcher.Companion.getCurrentThread().get(ContinuationInterceptor.Key);
        for (String asked : new String[]{"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
            java.lang.reflect.Field f = AndroidUiDispatcher.class.getDeclaredField(asked);
            f.setAccessible(true);
            f.setBoolean(ui, false);
        }
        HomeTile.grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CastConnState.INSTANCE.changeState(ConnState.NOT_CONN);
        // Wi-Fi 127.0.0.1/24: the search broadcast goes to 127.0.0.255
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 127 | 1 << 24;
        dhcp.netmask = 255 | 255 << 8 | 255 << 16;
        shadowOf(wm).setDhcpInfo(dhcp);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        pcSignalling = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        pcSignalling.setSoTimeout(5000);
    }

    @After
    public void tearDown() throws Exception {
        AisleSocketKt.getAisleSocket().onDestroy();
        // the search socket holds UDP 8091 until the hub's view model is cleared
        if (hub != null) viewModel(hub).getUdpClient().onDestroy(true);
        pcSignalling.close();
    }

    private static String[] tabs() {
        return RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.screencast_tab);
    }

    /** The hub from the used-tools row: its tabs, the USB steps shown, the log sent to the loopback log client. */
    @Test
    public void castHubShowsTabsUsbStateAndServesItsLog() throws Exception {
        hub = (ScreencastActivity) HomeTile.open(cn.i4.mobile.commonsdk.R.string.public_screencast);
        View window = hub.getWindow().getDecorView();
        String screen = Semantics.texts(window);
        assertTrue(screen, screen.contains(tabs()[0]) && screen.contains(tabs()[1]));

        Socket log = null;
        for (int i = 0; i < 40 && log == null; i++) {
            try {
                log = new Socket(InetAddress.getLoopbackAddress(), 5713);
            } catch (java.io.IOException notYet) {
                Thread.sleep(50);
            }
        }
        assertNotNull("log server on 127.0.0.1:5713", log);
        log.setSoTimeout(3000);
        HomeTile.settle(200);

        // the accessory side reports its steps
        ScreencastViewModel vm = viewModel(hub);
        MyUtilsKt.addEventLiveData("usb_accessory_state", ConnStep.CONNING, false);
        HomeTile.settle(100);
        screen = Semantics.texts(window);
        assertTrue(screen, screen.contains(hub.getString(R.string.screencast_usb_conning)));
        MyUtilsKt.addEventLiveData("usb_accessory_state", ConnStep.CONNECTED, false);
        HomeTile.settle(100);
        assertEquals(ConnStep.CONNECTED, vm.getUiState().getValue().getUsbConnState());

        // "end cast" (the USB tab's button)
        vm.closeUsbScreencast(() -> kotlin.Unit.INSTANCE);
        HomeTile.settle(300);
        assertEquals(ConnStep.NOT, vm.getUiState().getValue().getUsbConnState());
        assertTrue(vm.getUiState().getValue().getMessage().contains("用户点击关闭投屏"));
        StringBuilder received = new StringBuilder();
        InputStream in = log.getInputStream();
        byte[] buf = new byte[4096];
        try {
            while (!received.toString().contains("用户点击关闭投屏")) {
                int n = in.read(buf);
                if (n < 0) break;
                received.append(new String(buf, 0, n, Charset.forName("GBK")));
            }
        } catch (SocketTimeoutException e) {
            // checked below
        }
        log.close();
        assertTrue(received.toString(), received.toString().contains("用户点击关闭投屏"));
    }

    private static ScreencastViewModel viewModel(ScreencastActivity hub) {
        return new androidx.lifecycle.ViewModelProvider(hub).get(ScreencastViewModel.class);
    }

    /** The PC answers the search, is listed, is tapped; signalling, accept, capture allowed, cast service; the PC closes. */
    @Test
    public void wirelessCastFindsThePcAndConnects() throws Exception {
        try (DatagramSocket pcUdp = pcSearchPort()) {
            hub = Robolectric.buildActivity(ScreencastActivity.class).setup().get();
            ScreencastViewModel vm = viewModel(hub);
            answerSearch(pcUdp);

            for (int i = 0; i < 40 && vm.getUiState().getValue().getWirelessConnState() != WirelessStep.SCANNED; i++) HomeTile.settle(100);
            assertEquals(WirelessStep.SCANNED, vm.getUiState().getValue().getWirelessConnState());
            WirelessInfo pc = vm.getUiState().getValue().getWirelessInfo().get(0);
            assertEquals("STUDY-PC", pc.getHostname());
            assertEquals(pcSignalling.getLocalPort(), pc.getPort());
            // the user taps the PC in the wireless tab
            vm.connectAisleService(pc);
            try (Socket phone = pcSignalling.accept()) {
                phone.setSoTimeout(5000);
                BufferedReader lines = new BufferedReader(new InputStreamReader(phone.getInputStream(), StandardCharsets.UTF_8));
                assertEquals("device_info", new JSONObject(lines.readLine()).getString("cmd"));
                OutputStream out = phone.getOutputStream();
                out.write("{\"cmd\":\"accept\"}\n".getBytes(StandardCharsets.UTF_8));
                out.flush();
                JSONObject start = nextNot(lines, "alive");
                assertEquals("start", start.getString("cmd"));
                assertTrue(start.has("videoSocketPort") && start.has("audioSocketPort"));

                ShadowActivity.IntentForResult capture = null;
                for (int i = 0; i < 40 && capture == null; i++) {
                    HomeTile.settle(50);
                    capture = shadowOf(hub).getNextStartedActivityForResult();
                }
                assertNotNull("screen capture asked", capture);
                shadowOf(hub).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
                HomeTile.settle(200);
                assertEquals(ConnState.I4SCREEN_WIRELESS_CONN, CastConnState.INSTANCE.getState());
                assertEquals(WirelessStep.CONNECTED, vm.getUiState().getValue().getWirelessConnState());
                Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
                assertEquals(PushStreamService.class.getName(), service.getComponent().getClassName());
                assertEquals(1, service.getIntExtra("castType", -1));

                // the PC ends the cast
                out.write("{\"cmd\":\"close\"}\n".getBytes(StandardCharsets.UTF_8));
                out.flush();
                assertTrue("the phone hangs up", closedByPhone(lines));
                HomeTile.settle(200);
                assertEquals(ConnState.NOT_CONN, CastConnState.INSTANCE.getState());
            }
        }
    }

    /** The PC's search port, UDP 8090, polled every 50 ms. */
    private static DatagramSocket pcSearchPort() throws Exception {
        DatagramSocket pcUdp = new DatagramSocket(null);
        pcUdp.setReuseAddress(true);
        pcUdp.bind(new InetSocketAddress(8090));
        pcUdp.setSoTimeout(50);
        return pcUdp;
    }

    /** The PC on UDP 8090 hears the phone's search and answers as STUDY-PC, signalling on {@link #pcSignalling}. */
    private void answerSearch(DatagramSocket pcUdp) throws Exception {
        DatagramPacket search = new DatagramPacket(new byte[1024], 1024);
        boolean heard = false;
        for (int i = 0; i < 60 && !heard; i++) {
            HomeTile.settle(50);
            try {
                pcUdp.receive(search);
                heard = true;
            } catch (SocketTimeoutException notYet) {
                // keep listening
            }
        }
        assertTrue("the phone's search reached the PC", heard);
        assertEquals("search", new JSONObject(new String(search.getData(), 0, search.getLength(), StandardCharsets.UTF_8)).getString("cmd"));
        String reply = "{\"cmd\":\"search\",\"service_name\":\"STUDY-PC\",\"service_ip\":\"127.0.0.1\",\"service_port\":"
                + pcSignalling.getLocalPort() + ",\"width\":1920,\"height\":1080,\"fps\":30,\"bitrate\":4000000,\"mic\":1,\"pc_type\":10}";
        byte[] r = reply.getBytes(StandardCharsets.UTF_8);
        pcUdp.send(new DatagramPacket(r, r.length, search.getSocketAddress()));
    }

    /** On the wireless tab the list of found PCs is headed by the wireless steps, not the USB ones. */
    @Test
    public void wirelessListIsHeadedByTheWirelessHint() throws Exception {
        try (DatagramSocket pcUdp = pcSearchPort()) {
            hub = (ScreencastActivity) HomeTile.open(cn.i4.mobile.commonsdk.R.string.public_screencast);
            View window = hub.getWindow().getDecorView();
            // the user swipes over to the wireless tab (a semantics click on the tab reaches only
            // its empty outer click modifier)
            long t = android.os.SystemClock.uptimeMillis();
            float w = window.getWidth(), y = window.getHeight() / 2f;
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, y, 0));
            for (int i = 1; i <= 8; i++) {
                window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, w * (0.9f - i * 0.1f), y, 0));
            }
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 144, MotionEvent.ACTION_UP, w * 0.1f, y, 0));
            answerSearch(pcUdp);
            String screen = "";
            for (int i = 0; i < 40 && !screen.contains("STUDY-PC"); i++) {
                HomeTile.settle(100);
                // Robolectric draws no frames and Compose lays the pager out when drawn: draw one
                window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
                screen = Semantics.texts(window);
            }
            assertTrue(screen, screen.contains("STUDY-PC"));
            // the USB tab's page stays composed beside it: read the hint from the list's own heading to the PC
            int pc = screen.indexOf("STUDY-PC");
            String heading = screen.substring(screen.lastIndexOf(hub.getString(R.string.screencast_usb_step1), pc), pc);
            assertTrue(screen, heading.contains(hub.getString(R.string.screencast_wifi_step4)));
            assertFalse(screen, heading.contains(hub.getString(R.string.screencast_usb_step4)));
        }
    }

    private static JSONObject nextNot(BufferedReader lines, String cmd) throws Exception {
        for (String line = lines.readLine(); line != null; line = lines.readLine()) {
            JSONObject o = new JSONObject(line);
            if (!cmd.equals(o.getString("cmd"))) return o;
        }
        return null;
    }

    /** Reads the phone's lines until it closes the signalling socket (true) or stays open 3 s (false). */
    static boolean closedByPhone(BufferedReader lines) throws Exception {
        return closedByPhone(lines, 3000);
    }

    static boolean closedByPhone(BufferedReader lines, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        try {
            while (System.currentTimeMillis() < end) {
                if (lines.readLine() == null) return true;
            }
        } catch (SocketTimeoutException | java.net.SocketException e) {
            return e instanceof java.net.SocketException;
        }
        return false;
    }

    /** The PC's search reply: required name and IP; numbers must be JSON integers; defaults for the rest. */
    @Test
    public void searchReplyParsing() {
        WirelessInfo full = JmDnsUtils.INSTANCE.parseUdpMessage(
                "{\"cmd\":\"search\",\"service_name\":\" PC \",\"service_ip\":\"127.0.0.1\",\"service_port\":9000,\"width\":1280,\"height\":720,\"fps\":60,\"bitrate\":2000000,\"mic\":0,\"pc_type\":3}");
        assertEquals("PC", full.getHostname());
        assertEquals("127.0.0.1", full.getIpAddress());
        assertEquals(9000, full.getPort());
        assertEquals(3, full.getType());
        assertEquals(720, full.getScreencastInfo().getHeight());
        assertEquals(60, full.getScreencastInfo().getFps());
        assertFalse(full.getScreencastInfo().getMic());

        WirelessInfo plain = JmDnsUtils.INSTANCE.parseUdpMessage("{\"cmd\":\"search\",\"service_name\":\"PC\",\"service_ip\":\"127.0.0.1\"}");
        assertEquals(0, plain.getPort());
        assertEquals(10, plain.getType());
        assertEquals(1080, plain.getScreencastInfo().getWidth());
        assertEquals(1920, plain.getScreencastInfo().getHeight());
        assertEquals(8000000L, plain.getScreencastInfo().getBitrate());
        assertTrue(plain.getScreencastInfo().getMic());

        assertNull(JmDnsUtils.INSTANCE.parseUdpMessage("{\"cmd\":\"search\",\"service_name\":\"PC\"}"));
        assertNull(JmDnsUtils.INSTANCE.parseUdpMessage("{\"service_name\":\"PC\",\"service_ip\":\"127.0.0.1\"}"));
        assertNull(JmDnsUtils.INSTANCE.parseUdpMessage("{\"cmd\":\"search\",\"service_name\":\"PC\",\"service_ip\":\"127.0.0.1\",\"service_port\":\"9000\"}"));
        assertNull(JmDnsUtils.INSTANCE.parseUdpMessage("not json"));
    }
}
