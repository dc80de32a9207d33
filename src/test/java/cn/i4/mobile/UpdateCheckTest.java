/*
 * Starts a VendorServer, points the app at it through the ServerSetting property and starts the
 * app until MainActivity is in front. The test then asks MainActivity's download view model for
 * the app's version and polls that model's LiveData until an answer arrives, expecting an update
 * to 3.2.0.
 */
package cn.i4.mobile;

import cn.i4.mobile.commonsdk.app.http.ServerSetting;
import cn.i4.mobile.commonsdk.app.data.bean.UpdateData;
import cn.i4.mobile.stubs.server.VendorServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Update check: MainActivity's download view model asks the vendor server (its stand-in) for the newest version. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateCheckTest {
    private final VendorServer server = new VendorServer();

    /**
     * Runs after each test. StartApp.run starts its own server only when the property is unset, so
     * the property is cleared here and a later start in the same JVM never aims at this stopped
     * server.
     */
    @After
    public void stop() {
        server.stop();
        System.clearProperty(ServerSetting.PROPERTY);
    }

    @Test
    public void newerServerVersionIsOfferedForUpdate() throws Exception {
        server.start();
        System.setProperty(ServerSetting.PROPERTY, server.getUrl());
        // The cast holds only if the starts settle on MainActivity; any other front activity
        // throws ClassCastException here.
        MainActivity main = (MainActivity) StartApp.start();
        main.getDownloadViewModel().getAppVersionName(false);
        UpdateData data = null;
        // The answer comes over real HTTP in real time, so each round sleeps the thread and also
        // idles the main looper; 100 rounds of 50 ms bound the real wait at about 5 s.
        for (int i = 0; i < 100 && data == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            data = main.getDownloadViewModel().isNeedUpdata().getValue();
        }
        assertNotNull("the server's answer arrives", data);
        assertTrue(data.isNeedUpdata());
        assertEquals("3.2.0", data.getVersionName());
    }
}
