/*
 * Tests the statistics uploads the app sends to the VendorServer started before each test. The
 * server URL goes into the ServerSetting system property before each test and is cleared after.
 * uploads counts the received log uploads of one type. The tests check a type-30 upload at start,
 * one more type-32 upload after a tapped share entry, and a crash file that is written and then
 * uploaded and removed at the next start. A last test only checks that pairs of PointMark codes
 * differ.
 */
package cn.i4.mobile.commonsdk;

import cn.i4.mobile.home.Ui;

import android.app.Activity;

import cn.i4.mobile.commonsdk.app.http.ServerSetting;
import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.commonsdk.app.utils.statistics.point.PointMark;
import cn.i4.mobile.my.MyTab;
import cn.i4.mobile.stubs.server.VendorServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Statistics: DevicesEvent's uploads to the log server (its stand-in), from the start, a @Point click and a crash file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatisticsTest {
    private final VendorServer server = new VendorServer();

    @Before
    public void start() {
        server.start();
        System.setProperty(ServerSetting.PROPERTY, server.getUrl());
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ServerSetting.PROPERTY);
    }

    /**
     * Counts while holding the log list's lock, since uploads may reach the server on other
     * threads during the loop.
     */
    private int uploads(int type) {
        int n = 0;
        synchronized (server.getLogs()) {
            for (VendorServer.LogUpload log : server.getLogs()) if (log.getType() == type) n++;
        }
        return n;
    }

    @Test
    public void theDailyStartAndAPointedClickAreLogged() {
        Activity main = MyTab.open();
        Ui.waitFor(() -> uploads(30) > 0, 5000);
        assertTrue("daily active", uploads(30) > 0);

        // The count is taken before the click, so the check below is relative to whatever start-up
        // uploads already arrived.
        int clicks = uploads(32);
        MyTab.click(MyTab.tab(main).findViewById(cn.i4.mobile.my.R.id.my_sl_share)); // @Point(46006) 分享应用
        Ui.waitFor(() -> uploads(32) > clicks, 5000);
        // Exactly one upload of the type for one click, not several.
        assertEquals(clicks + 1, uploads(32));
    }

    @Test
    public void aCrashIsWrittenToAFileThatIsUploadedAtTheNextStart() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);
        // MyTab.freshProcess sets up the default uncaught-exception handler, which is invoked
        // directly below.
        MyTab.freshProcess(); // the crash handler as a new process installs it
        int before = uploads(32);
        // Calling the handler directly writes the crash without killing the test thread.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        File dir = new File(CommonUtils.INSTANCE.getExceptionPath());
        assertEquals("crash written", 1, dir.listFiles().length);

        MyTab.open();
        // Waits up to 12000, longer than the 8 s between folder reads, so at least one read falls
        // inside the wait.
        Ui.waitFor(() -> dir.listFiles().length == 0, 12000); // DevicesEvent reads the folder every 8 s
        assertEquals("uploaded, then removed", 0, dir.listFiles().length);
        Ui.waitFor(() -> uploads(32) > before, 3000);
        assertTrue(uploads(32) > before);
    }

    @Test
    public void distinctEventsHaveTheirOwnCodes() {
        assertNotEquals(PointMark.INSTANCE.getANDROID_CONNECT_TRY_CONNECT(), PointMark.INSTANCE.getANDROID_CONNECT_RESULT());
        assertNotEquals(PointMark.VApp.POINT_VAPP_CLICK_GLOBAL_SETTING, PointMark.VApp.POINT_VAPP_CLICK_ENTRANCE);
    }
}
