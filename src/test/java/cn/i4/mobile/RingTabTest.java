package cn.i4.mobile;

import android.app.Activity;
import android.view.View;

import cn.i4.mobile.commonsdk.app.http.ServerSetting;
import cn.i4.mobile.stubs.server.VendorServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;

/** The ring tab lists the hottest ringtones of the catalogue, most downloaded first. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RingTabTest {
    private final VendorServer server = new VendorServer();

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ServerSetting.PROPERTY);
    }

    @Test
    public void hottestRingtonesShowFromTheServer() throws Exception {
        server.start();
        System.setProperty(ServerSetting.PROPERTY, server.getUrl());
        Activity main = StartApp.start();
        main.findViewById(R.id.main_buttom_cl2).performClick();
        String texts = "";
        for (int i = 0; i < 60 && !texts.contains("升级啦"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            StringBuilder out = new StringBuilder();
            View ringTab = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f1").getView();
            StartApp.texts(ringTab, out, "");
            texts = out.toString();
        }
        // "升级啦" has the most downloads; "短信提示" the fewest, past the first page of six
        assertTrue(texts, texts.contains("升级啦"));
        assertTrue(texts, !texts.contains("短信提示"));
    }
}
