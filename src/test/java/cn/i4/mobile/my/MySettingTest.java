/*
 * Tests the settings screen reached from the my tab. It covers the notification switch stored in
 * Hawk, the cache size label before and after clearing, the two agreement rows that open
 * WebViewActivity, and the permission list with its request and answer flow. openSettings does the
 * app start and the tap for most tests. The cache test opens the my tab itself so it can write a
 * cache file before settings works out the size.
 */
package cn.i4.mobile.my;

import cn.i4.mobile.home.Ui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.ui.activity.WebViewActivity;
import cn.i4.mobile.commonsdk.app.utils.permission.Permission;
import cn.i4.mobile.my.ui.activity.MySettingActivity;
import cn.i4.mobile.my.ui.activity.PermissionSettingActivity;
import cn.i4.mobile.my.ui.adapter.PermissionSettingAdapter;

import com.blankj.utilcode.util.Utils;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings from the my page: notifications, cache, the agreement pages, and the permission groups. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MySettingTest {

    private static Activity openSettings() {
        Activity main = MyTab.open();
        MyTab.click(MyTab.tab(main).findViewById(R.id.my_sl_setting));
        Activity settings = MyTab.next(main);
        assertTrue(settings instanceof MySettingActivity);
        return settings;
    }

    @Test
    public void notificationToggleAndClearCache() throws Exception {
        Activity main = MyTab.open();
        // Written before settings opens, so the size shown includes this file.
        File junk = new File(Utils.getApp().getCacheDir(), "junk.bin");
        try (FileOutputStream os = new FileOutputStream(junk)) {
            // 3 * 1024 * 1024 = 3145728 bytes, which the assertion below expects to read as 3.00MB
            // in the label.
            os.write(new byte[3 * 1024 * 1024]);
        }
        MyTab.click(MyTab.tab(main).findViewById(R.id.my_sl_setting));
        Activity settings = MyTab.next(main);
        TextView cache = settings.findViewById(R.id.my_appcompattextview3);
        assertTrue(cache.getText().toString(), cache.getText().toString().contains("3.00MB"));

        // The first tap stores true under notificationSettings, and the second stores false.
        MyTab.click(settings.findViewById(R.id.my_setting_cl1));
        assertEquals(Boolean.TRUE, Hawk.get("notificationSettings"));
        MyTab.click(settings.findViewById(R.id.my_setting_cl1));
        assertEquals(Boolean.FALSE, Hawk.get("notificationSettings"));

        MyTab.click(settings.findViewById(R.id.my_setting_cl3));
        // Clearing runs asynchronously, so this waits until the file is gone and the label reads
        // 0.00B.
        Ui.waitFor(() -> !junk.exists() && cache.getText().toString().contains("0.00B"), 3000);
        assertFalse(junk.exists());
        assertTrue(cache.getText().toString(), cache.getText().toString().contains("0.00B"));
    }

    @Test
    public void agreementAndPrivacyOpenInTheInAppBrowser() {
        Activity settings = openSettings();
        // Parallel arrays: row i must open urls[i] with the title text titles[i].
        int[] rows = {R.id.my_setting_cl4, R.id.my_setting_cl5};
        String[] urls = {"https://static.example/pages/agreement_c/index.html", "https://static.example/pages/privacy/android/index.html"};
        int[] titles = {R.string.my_user_services_agreement, R.string.my_privacy_policy};
        for (int i = 0; i < rows.length; i++) {
            MyTab.click(settings.findViewById(rows[i]));
            // Each row starts the browser from settings, so each round reads the next started
            // activity from settings.
            Activity web = MyTab.next(settings);
            assertTrue(web instanceof WebViewActivity);
            WebView view = MyTab.find(web.getWindow().getDecorView(), WebView.class);
            // The WebView's shadow records the last URL it was asked to load.
            assertEquals(urls[i], shadowOf(view).getLastLoadedUrl());
            TextView title = web.findViewById(cn.i4.mobile.commonsdk.R.id.public_toolbar_title);
            assertEquals(web.getString(titles[i]), title.getText().toString());
        }
    }

    @Test
    public void permissionGroupsShowTheirStateAndAGroupIsRequestedOnClick() {
        Activity settings = openSettings();
        MyTab.click(settings.findViewById(R.id.my_setting_cl2));
        Activity perms = MyTab.next(settings);
        assertTrue(perms instanceof PermissionSettingActivity);
        RecyclerView list = ((PermissionSettingActivity) perms).getMDatabind().myPermissionRv;
        list.measure(0, 0);
        // A height of 4000 gives all 8 rows view holders.
        list.layout(0, 0, 1080, 4000);
        PermissionSettingAdapter adapter = (PermissionSettingAdapter) list.getAdapter();
        assertEquals(8, adapter.getItemCount());
        // Index 0 is storage, granted by MyTab.open, and index 2 is camera, which was never
        // granted.
        Permission storage = adapter.getItem(0);
        Permission camera = adapter.getItem(2);
        assertTrue("storage was allowed", storage.getAllowPermissions());
        assertFalse("camera not yet", camera.getAllowPermissions());
        // The gathered texts must include a group's description and both the on and off labels.
        String texts = Ui.texts(list);
        assertTrue(texts, texts.contains("用于扫码连接与硬件检测") && texts.contains(perms.getString(R.string.my_turned_on))
                && texts.contains(perms.getString(R.string.my_unopened)));

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Tapping a group requests only that group's permission, here CAMERA.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(perms).getLastRequestedPermission().requestedPermissions);
        // A grant updates the same Permission object the adapter holds, so the camera reference
        // read above now reports allowed.
        MyTab.answerPermissions(perms, PackageManager.PERMISSION_GRANTED);
        assertTrue("granted camera shown on", camera.getAllowPermissions());

        Permission mic = adapter.getItem(3);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, shadowOf(perms).getLastRequestedPermission().requestedPermissions);
        // A refusal leaves the microphone entry off.
        MyTab.answerPermissions(perms, PackageManager.PERMISSION_DENIED);
        assertFalse("refused microphone stays off", mic.getAllowPermissions());
    }
}
