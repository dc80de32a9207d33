package cn.i4.mobile.pc;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import cn.i4.mobile.commonservice.pc.httpservice.http.HttpServer;
import cn.i4.mobile.home.Ui;
import cn.i4.mobile.stubs.pc.PcProgram;
import cn.i4.mobile.stubs.pc.PhoneClient;

import org.json.JSONObject;
import org.nanohttpd.protocols.http.IHTTPSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The PC program (its stand-in on loopback) launches the app with id=103,
 * the phone calls the PC's /alive, the PC reads the phone's /deviceinfo and then its other
 * endpoints on port 10022; heartbeat, disconnect and the keep-alive service.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PcConnectTest extends PcTestBase {
    static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A path or name as the PC puts it in a query: Base64 of the text. The phone reads query values
     * as sent (ResponseExt.parseQueryParams does no URL decoding), so these travel without '='
     * padding, and the names here are chosen to hold no '+' or '/'.
     */
    static String param(String text) {
        String b = encode(text).replace("=", "");
        assertTrue(b.indexOf('+') < 0 && b.indexOf('/') < 0);
        return b;
    }

    /** The app runs (its phone server up); the PC launches it with its connect data, as over adb. */
    private Activity connectFromPc() {
        return connectFrom(pc);
    }

    /** The same for the other PC test classes. */
    static Activity connectFrom(PcProgram pc) {
        Ui.startAgreed();
        // the phone's battery, as the system reports it
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(android.os.BatteryManager.EXTRA_LEVEL, 80).putExtra(android.os.BatteryManager.EXTRA_SCALE, 100));
        Ui.runStartedPhoneServer();
        Intent launch = new Intent().putExtra("id", 103).putExtra("data", encode(pc.connectData(PhoneClient.PHONE_PORT, "")));
        Activity main = Ui.startWith(launch);
        assertTrue("the PC hears the phone, reads its device info, the link is up",
                Ui.waitFor(() -> !pc.getDeviceInfos().isEmpty() && Ui.pcLinkState() == 2, 10000));
        return main;
    }

    @Test
    public void pcLaunchConnectsAndReadsThePhone() throws Exception {
        connectFromPc();
        PcProgram.Request alive = pc.requestsTo("/alive").get(0);
        assertEquals("127.0.0.1", alive.getParams().get("ip"));
        assertEquals("10022", alive.getParams().get("port"));
        assertTrue(new JSONObject(pc.getDeviceInfos().get(0)).length() > 0);

        PhoneClient.Answer battery = get("/battery", params());
        assertEquals(200, battery.getStatus());
        assertEquals(battery.getText(), 80, new JSONObject(battery.getText()).getInt("battery"));
        assertEquals(200, get("/memoryinfo", params()).getStatus());
        assertEquals(Environment.getExternalStorageDirectory().toString(), get("/getRootPath", params()).getText());
    }

    @Test
    public void unconnectedPhoneAnswersOnlyDeviceInfo() {
        Ui.startAgreed();
        Ui.runStartedPhoneServer();
        assertEquals(0, Ui.pcLinkState());
        PhoneClient.Answer battery = get("/battery", params());
        assertEquals(404, battery.getStatus());
        assertEquals(404, get("/getRootPath", params()).getStatus());
        PhoneClient.Answer info = get("/deviceinfo", params());
        assertEquals(200, info.getStatus());
        assertFalse(info.getText().isEmpty());
        // a device-info read by itself does not make a link
        assertEquals(0, Ui.pcLinkState());
    }

    @Test
    public void anotherHostIsRefusedWhileThePcIsConnected() {
        connectFromPc();
        // the same request as the PC's, from another address on the network (NanoHTTPD names it in "remote-addr")
        IHTTPSession other = new IHTTPSession() {
            @Override public Map<String, String> getHeaders() { return Collections.singletonMap("remote-addr", "192.0.2.9"); }
            @Override public InputStream getInputStream() { return new ByteArrayInputStream(new byte[0]); }
            @Override public String getQueryParameterString() { return null; }
            @Override public String getUri() { return "/getRootPath"; }
            @Override public void parseBody(Map<String, String> files) { }
        };
        assertEquals(404, new HttpServer().serve(other).getStatus().getRequestStatus());
        assertEquals(200, get("/getRootPath", params()).getStatus());
    }

    @Test
    public void fileManagerCreatesRenamesDeletesAndTheFileTreeListsIt() throws Exception {
        connectFromPc();
        File root = Environment.getExternalStorageDirectory();
        assertTrue(root.isDirectory() || root.mkdirs()); // the phone's shared storage
        Ui.emptyMediaStore();
        // paths are relative to the storage root; the empty path is the root itself
        String dir = "";
        // 1001 creates a folder, the file tree (query type 9) lists it
        String created = get("/fileManager", params("type", 1001, "path", param(dir), "name", param("pc-made"))).getText();
        assertTrue(created, created.contains("SUCCEED"));
        assertTrue(new File(root, "pc-made").isDirectory());
        String tree = get("/query", params("type", 9, "path", param(dir))).getText();
        assertTrue(tree, tree.contains("pc-made"));
        // 1003 renames it, 1002 deletes it
        assertTrue(get("/fileManager", params("type", 1003, "path", param(dir), "oldName", param("pc-made"), "newName", param("pc-renamed"))).getText().contains("SUCCEED"));
        assertTrue(new File(root, "pc-renamed").isDirectory());
        assertFalse(new File(root, "pc-made").exists());
        assertTrue(get("/fileManager", params("type", 1002, "path", param(dir), "name", param("pc-renamed"))).getText().contains("SUCCEED"));
        assertFalse(new File(root, "pc-renamed").exists());
        // renaming what is not there fails
        assertTrue(get("/fileManager", params("type", 1003, "path", param(dir), "oldName", param("pc-made"), "newName", param("pc-again"))).getText().contains("FAILED"));
    }

    @Test
    public void threeFailedHeartbeatsDropTheLinkAndTheKeepAliveService() {
        connectFromPc();
        // connected: the keep-alive foreground service runs
        assertTrue(Ui.waitFor(() -> startedService("cn.i4.mobile.commonsdk.app.service.DurableRunService"), 3000));

        pc.setAliveFails(true);
        long before = pc.requestsTo("/alive").size();
        assertTrue("the link drops after the failed heartbeats", Ui.waitFor(() -> Ui.pcLinkState() == 0, 15000));
        assertTrue(pc.requestsTo("/alive").size() - before >= 3);
        assertTrue("the phone tells the PC", Ui.waitFor(() -> !pc.requestsTo("/disconnect").isEmpty(), 5000));
        assertEquals(404, get("/battery", params()).getStatus());
    }

    @Test
    public void pcDisconnectEndsTheLink() {
        connectFromPc();
        assertEquals("Ok", get("/disconnect", params()).getText());
        assertTrue(Ui.waitFor(() -> Ui.pcLinkState() == 0, 3000));
        assertEquals(404, get("/battery", params()).getStatus());
    }

    private static boolean startedService(String name) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (i.getComponent() != null && name.equals(i.getComponent().getClassName())) return true;
        }
        return false;
    }
}
