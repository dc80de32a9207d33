package cn.i4.mobile.pc;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import cn.i4.mobile.commonsdk.app.service.DurableRunService;
import cn.i4.mobile.home.Ui;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The keep-alive service while the PC is linked, and the rules the link rests on
 * that PcConnectTest leaves: a success resets the heartbeat failure count, dispatch of an unknown
 * path, and the query types (apps list and count, an unknown type).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PcLinkRulesTest extends PcTestBase {
    @Test
    public void keepAliveServiceRunsInTheForegroundWhileLinkedAndStopsOnDisconnect() {
        PcConnectTest.connectFrom(pc);
        Intent start = PcScreenOutputTest.startedService(DurableRunService.class);
        assertNotNull("linked: the keep-alive service is started", start);
        DurableRunService service = Robolectric.buildService(DurableRunService.class, start).create().startCommand(0, 1).get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull("it runs in the foreground", shown);
        assertEquals(service.getString(cn.i4.mobile.commonsdk.R.string.public_backstage_run),
                shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // tapping the notification opens the app
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(cn.i4.mobile.MainActivity.class.getName(), open.getComponent().getClassName());

        // the PC disconnects: the phone stops the keep-alive service
        PcScreenOutputTest.systemRuns(DurableRunService.class);
        assertEquals("Ok", get("/disconnect", params()).getText());
        assertTrue(Ui.waitFor(() -> PcScreenOutputTest.stopped(DurableRunService.class), 3000));
    }

    @Test
    public void anAnsweredHeartbeatResetsTheFailureCount() throws Exception {
        PcConnectTest.connectFrom(pc);
        // two heartbeats fail...
        pc.setAliveFails(true);
        int before = pc.requestsTo("/alive").size();
        assertTrue(Ui.waitFor(() -> pc.requestsTo("/alive").size() >= before + 2, 8000));
        Ui.waitFor(() -> false, 300);
        // ...the next is answered...
        pc.setAliveFails(false);
        int failed = pc.requestsTo("/alive").size();
        assertTrue(Ui.waitFor(() -> pc.requestsTo("/alive").size() > failed, 5000));
        Ui.waitFor(() -> false, 300);
        // ...and one more failure (the third in all) keeps the link
        pc.setAliveFails(true);
        int answered = pc.requestsTo("/alive").size();
        assertTrue(Ui.waitFor(() -> pc.requestsTo("/alive").size() > answered, 5000));
        Ui.waitFor(() -> false, 500);
        assertEquals(2, Ui.pcLinkState());
        assertTrue(pc.requestsTo("/disconnect").isEmpty());
    }

    @Test
    public void linkedPhoneDispatchesByPathAndQueryType() throws Exception {
        // a user app and a system app on the phone
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.apk");
        Files.write(apk.toPath(), new byte[1234]);
        install("com.example.pcnotes", "2.1", 0, apk);
        install("com.example.systemclock", "1.0", ApplicationInfo.FLAG_SYSTEM, apk);
        PcConnectTest.connectFrom(pc);

        // a path the phone does not serve
        assertEquals(404, get("/nosuch", params()).getStatus());

        // type 6: the user's apps, and their count
        JSONArray apps = new JSONArray(get("/query", params("type", 6, "pos", 0, "count", 50)).getText());
        JSONObject notes = null;
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < apps.length(); i++) {
            names.append(apps.getJSONObject(i).getString("packageName")).append(' ');
            if ("com.example.pcnotes".equals(apps.getJSONObject(i).getString("packageName"))) notes = apps.getJSONObject(i);
        }
        assertNotNull(names.toString(), notes);
        assertEquals("2.1", notes.getString("version"));
        assertEquals(1234, notes.getLong("size"));
        assertFalse(names.toString(), names.toString().contains("com.example.systemclock"));
        assertEquals(apps.length(), new JSONObject(get("/queryCount", params("type", 6)).getText()).getInt("count"));

        // a type the phone does not know
        assertEquals("", get("/query", params("type", 99)).getText());
        assertEquals(0, new JSONObject(get("/queryCount", params("type", 99)).getText()).getInt("count"));
    }

    private static void install(String packageName, String version, int flags, File apk) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = version;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.nonLocalizedLabel = packageName;
        shadowOf(((Application) RuntimeEnvironment.getApplication()).getPackageManager()).installPackage(info);
    }
}
