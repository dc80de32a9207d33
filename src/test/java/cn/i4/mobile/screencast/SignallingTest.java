package cn.i4.mobile.screencast;

import cn.i4.mobile.device.HomeTile;
import cn.i4.mobile.screencast.wireless.signaling.AisleSocketKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The wireless cast's signalling channel against a PC played on
 * loopback: device_info first; a PC that rejects is hung up; "alive" keeps the link; 5 s of
 * silence ends it (real seconds: the heartbeat runs on its own thread).
 */
@RunWith(RobolectricTestRunner.class)
public class SignallingTest {

    private ServerSocket pcSignalling;

    @Before
    public void setUp() throws Exception {
        HomeTile.newProcess();
        pcSignalling = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        pcSignalling.setSoTimeout(5000);
    }

    @After
    public void tearDown() throws Exception {
        AisleSocketKt.getAisleSocket().onDestroy();
        pcSignalling.close();
    }

    private Socket connect(BufferedReader[] reader) throws Exception {
        boolean[] result = new boolean[1];
        new Thread(() -> AisleSocketKt.getAisleSocket().connect("127.0.0.1", pcSignalling.getLocalPort(), ok -> {
            result[0] = ok;
            return kotlin.Unit.INSTANCE;
        })).start();
        Socket phone = pcSignalling.accept();
        phone.setSoTimeout(1500);
        reader[0] = new BufferedReader(new InputStreamReader(phone.getInputStream(), StandardCharsets.UTF_8));
        assertEquals("device_info", new JSONObject(reader[0].readLine()).getString("cmd"));
        assertTrue(result[0]);
        return phone;
    }

    /** Signalling: a PC that rejects is hung up; "alive" keeps the link, 5 s of silence ends it. */
    @Test
    public void signallingRejectAliveAndSilence() throws Exception {
        BufferedReader[] lines = new BufferedReader[1];
        try (Socket pc = connect(lines)) {
            pc.getOutputStream().write("{\"cmd\":\"reject\"}\n".getBytes(StandardCharsets.UTF_8));
            assertTrue("rejected: the phone hangs up", ScreencastTest.closedByPhone(lines[0]));
        }
        Thread.sleep(300);  // the PC tries again a moment later

        try (Socket pc = connect(lines)) {
            OutputStream out = pc.getOutputStream();
            for (int i = 0; i < 5; i++) {
                out.write("{\"cmd\":\"alive\"}\n".getBytes(StandardCharsets.UTF_8));
                out.flush();
                Thread.sleep(1500);
            }
            // 7.5 s with an alive every 1.5 s: the phone still sends its own
            String line = lines[0].readLine();
            while (line != null && !line.contains("alive")) line = lines[0].readLine();
            assertNotNull("alive: the link stays", line);
            // then silence: within about 5 s the phone hangs up
            assertTrue("silence: the phone hangs up", ScreencastTest.closedByPhone(lines[0], 8000));
        }
    }

}
