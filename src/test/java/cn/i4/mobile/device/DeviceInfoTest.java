/*
 * Tests the device-info screens. setUp installs a user app whose APK is a small file on disk,
 * gives this app that APK path, grants the phone, location and storage permissions, and adds a
 * back camera. The first test opens device info from the home tile and checks the tab titles, the
 * overview against Build, and the app list, then taps the app's row. Other tests drive the app
 * detail screen directly through an intent carrying a DeviceAppChild. They check export,
 * uninstall, a failed export, battery readings fed by ACTION_BATTERY_CHANGED broadcasts, and the
 * CPU bit width.
 */
package cn.i4.mobile.device;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.device.data.bean.DeviceAppChild;
import cn.i4.mobile.device.data.bean.DeviceAppGroup;
import cn.i4.mobile.device.data.bean.DeviceBatteryInfo;
import cn.i4.mobile.device.data.bean.DeviceOverviewInfo;
import cn.i4.mobile.device.data.bean.DeviceTab;
import cn.i4.mobile.device.data.bean.DeviceTemplate;
import cn.i4.mobile.device.state.DeviceAppDetailViewModel;
import cn.i4.mobile.device.state.DeviceOverviewViewModel;
import cn.i4.mobile.device.ui.activity.DeviceAppDetailActivity;
import cn.i4.mobile.device.ui.activity.DeviceMainActivity;

import com.chad.library.adapter.base.entity.node.BaseNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Device info: from the home tile to the tabs, the overview and the
 * installed apps; the app detail with its export and uninstall; the battery and uninstall rules
 * the tabs rest on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceInfoTest {

    /**
     * Package name of the app installed in setUp, used to find it in the list, the detail rows,
     * the export file name and the uninstall intent.
     */
    private static final String NOTES = "com.example.notes";

    private File apk;

    @Before
    public void setUp() throws Exception {
        HomeTile.newProcess();
        // ART sets this system property on a phone; the JVM under Robolectric has none
        System.setProperty("android.openssl.version", "OpenSSL 1.1.1 (compatible; BoringSSL)");
        HomeTile.grant(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a user-installed app with an APK file on disk, beside what Robolectric installs
        apk = File.createTempFile("notes", ".apk");
        try (FileOutputStream os = new FileOutputStream(apk)) {
            os.write(new byte[]{'P', 'K', 3, 4, 1, 2, 3});
        }
        PackageInfo info = new PackageInfo();
        info.packageName = NOTES;
        info.versionName = "2.1";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = NOTES;
        info.applicationInfo.name = "Notes";
        info.applicationInfo.nonLocalizedLabel = "Notes";
        info.applicationInfo.sourceDir = apk.getAbsolutePath();
        info.applicationInfo.publicSourceDir = apk.getAbsolutePath();
        info.applicationInfo.dataDir = apk.getParent() + "/data/" + NOTES;
        info.applicationInfo.processName = NOTES;
        // Registers the package with Robolectric's package manager, so the app list and package
        // queries return it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // on a phone every installed app has its APK path; Robolectric leaves this app's empty
        ApplicationInfo self = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).applicationInfo;
        // Pointing this app at the same file gives it an APK path too, as every installed app has
        // on a phone.
        self.sourceDir = apk.getAbsolutePath();
        self.publicSourceDir = apk.getAbsolutePath();
        // a phone has cameras; Robolectric has none until one is added
        android.hardware.camera2.CameraManager cameras = (android.hardware.camera2.CameraManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        android.hardware.camera2.CameraCharacteristics back = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK);
        // Camera "0" is back-facing, so the camera tab has a camera to describe.
        shadowOf(cameras).addCamera("0", back);
    }

    /**
     * Reads the tab titles in order from the view model's current tab list.
     */
    private static List<String> titles(DeviceOverviewViewModel vm) {
        List<String> out = new ArrayList<>();
        for (DeviceTab t : vm.getTabInfo().getValue()) out.add(t.getTitle());
        return out;
    }

    /** The tile opens device info; its tabs, the overview from Build and the app list. */
    @Test
    public void deviceInfoShowsTabsOverviewAndInstalledApps() {
        DeviceMainActivity device = (DeviceMainActivity) HomeTile.open(cn.i4.mobile.commonsdk.R.string.public_device_info);
        DeviceOverviewViewModel vm = device.mViewModel;
        List<String> titles = titles(vm);
        // The overview tab comes first and the apps tab last; the other titles are only checked to
        // be present.
        assertEquals("概览", titles.get(0));
        assertTrue(titles.containsAll(List.of("设备", "系统", "CPU", "网络", "存储", "电池", "屏幕", "相机", "传感器")));
        assertEquals("应用", titles.get(titles.size() - 1));

        DeviceOverviewInfo overview = vm.getDeviceOverviewInfo().getValue();
        assertEquals(Build.BRAND, overview.getBrand());
        assertEquals(Build.MODEL, overview.getModel());
        assertEquals(Build.VERSION.RELEASE, overview.getAndroidVersion());

        // the applications tab, as a user swipes to it
        ViewPager pager = device.findViewById(R.id.device_viewpager);
        // The apps tab is the last index. Switching to it starts the app list loading, and idle
        // lets that finish.
        pager.setCurrentItem(titles.size() - 1);
        idle();
        List<BaseNode> groups = vm.getAppAdapterData().getValue();
        assertFalse("app groups listed", groups.isEmpty());
        // Group 0 is expected to be the non-system group, so the user-installed app should appear
        // there.
        DeviceAppGroup single = (DeviceAppGroup) groups.get(0);
        assertFalse(single.isSystemApp());
        boolean listed = false;
        // |= keeps listed true once any child has the package name.
        for (BaseNode n : single.getInstallData()) listed |= NOTES.equals(((DeviceAppChild) n).getPackageName());
        assertTrue("the user-installed app is under single installs", listed);

        // tapping the app row opens its detail with the app
        RecyclerView rv = device.findViewById(R.id.device_app_rv);
        // A tall layout lays out more rows at once, so the row showing Notes has a child view to
        // click.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 6000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (HomeTile.hasText(rv.getChildAt(i), "Notes")) rv.getChildAt(i).performClick();
        }
        // The tap must have started the detail screen with a serializable "detail" extra naming
        // this package.
        Intent detail = shadowOf(device).getNextStartedActivity();
        assertEquals(DeviceAppDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(NOTES, ((DeviceAppChild) detail.getSerializableExtra("detail")).getPackageName());
    }

    /**
     * Lets queued work run for 600 through HomeTile.settle before the caller reads results.
     */
    private static void idle() {
        HomeTile.settle(600);
    }

    /**
     * Builds the DeviceAppChild the detail screen takes. Tests pass the real APK path or a missing
     * one.
     */
    private static DeviceAppChild notes(String path) {
        DeviceAppChild child = new DeviceAppChild();
        child.setAppName("Notes");
        child.setPackageName(NOTES);
        child.setVersionName("2.1");
        child.setInstallPackagePath(path);
        return child;
    }

    /** The detail rows, export of the APK with its path to the clipboard, and uninstall. */
    @Test
    public void appDetailShowsRowsExportsApkAndUninstalls() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceAppDetailActivity.class)
                .putExtra("detail", notes(apk.getAbsolutePath()));
        DeviceAppDetailActivity detail = Robolectric.buildActivity(DeviceAppDetailActivity.class, intent).setup().get();
        DeviceAppDetailViewModel vm = detail.mViewModel;
        List<DeviceTemplate> rows = vm.getAdapterData().getValue();
        // Twenty rows, with the name at 0, the package at 1 and the APK path at 17.
        assertEquals(20, rows.size());
        assertEquals("Notes", rows.get(0).getInfo());
        assertEquals(NOTES, rows.get(1).getInfo());
        assertEquals(apk.getAbsolutePath(), rows.get(17).getInfo());

        detail.findViewById(R.id.device_menu_iv).performClick();
        HomeTile.click(detail.findViewById(R.id.device_app_export));
        ShadowLooper.idleMainLooper();
        // The export is named package + "_" + version + ".apk" under the export folder, here
        // com.example.notes_2.1.apk.
        String saved = CommonUtils.INSTANCE.getExportPath() + NOTES + "_2.1.apk";
        assertArrayEquals(Files.readAllBytes(apk.toPath()), Files.readAllBytes(new File(saved).toPath()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's first action copies the exported file's path to the clipboard, which is
        // checked next.
        dialog.findViewById(cn.i4.mobile.commonsdk.R.id.tvEvent1).performClick();
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(saved, clip.getPrimaryClip().getItemAt(0).getText().toString());

        detail.findViewById(R.id.device_menu_iv).performClick();
        // a touch on a menu row, where the row is on the screen, leaves the menu open
        ShadowLooper.idleMainLooper();
        View uninstall = detail.findViewById(R.id.device_app_uninstall);
        int[] at = new int[2];
        uninstall.getLocationOnScreen(at);
        // A touch-down one pixel inside the row's left edge, at its vertical middle.
        detail.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + uninstall.getHeight() / 2f, 0));
        // The menu must still be visible after that touch, before the uninstall row is tapped.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.device_menu_sl).getVisibility());
        HomeTile.click(uninstall);
        Intent delete = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals(Uri.fromParts("package", NOTES, null), delete.getData());
        // the system removes the package: the screen closes
        detail.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + NOTES)));
        ShadowLooper.idleMainLooper();
        assertTrue(detail.isFinishing());
    }

    /** Export fails (no APK file): a toast, no dialog, nothing written. */
    @Test
    public void exportOfAMissingApkFails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceAppDetailActivity.class)
                .putExtra("detail", notes(new File(apk.getParent(), "gone.apk").getAbsolutePath()));
        DeviceAppDetailActivity detail = Robolectric.buildActivity(DeviceAppDetailActivity.class, intent).setup().get();
        // Any file left by an earlier export is deleted, so the check below reflects only this
        // attempt.
        new File(CommonUtils.INSTANCE.getExportPath() + NOTES + "_2.1.apk").delete();
        // Clears the recorded dialogs, so the null check below sees only what this export showed.
        ShadowDialog.reset();
        HomeTile.click(detail.findViewById(R.id.device_app_export));
        ShadowLooper.idleMainLooper();
        assertFalse(new File(CommonUtils.INSTANCE.getExportPath() + NOTES + "_2.1.apk").exists());
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertTrue(HomeTile.toastShown(detail.getString(R.string.device_app_export_fail)));
    }

    /**
     * The battery tab's rules: millivolts to volts, tenths to degrees, the warning from 40 (colour)
     * and above 40 (text), the low-battery label below 20; and an uninstalled package leaves the
     * user group.
     */
    @Test
    public void batteryReadingsAndUninstallRules() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DeviceMainActivity.class);
        com.orhanobut.hawk.Hawk.put("key_user_privacy", true);
        DeviceMainActivity device = Robolectric.buildActivity(DeviceMainActivity.class, start).setup().get();
        DeviceOverviewViewModel vm = device.mViewModel;
        vm.notifyPhoneBatteryInfo();

        // Level 15, 3876 mV and 405 tenths of a degree. The voltage shows as 3.9V and the
        // temperature as 40℃. 15 is below 20, so the low-battery label shows. 40 reaches the
        // warning threshold, so row 6 takes the warning colour.
        device.sendBroadcast(battery(15, 3876, 405));
        ShadowLooper.idleMainLooper();
        DeviceBatteryInfo info = vm.getDeviceBatteryInfo().getValue();
        assertEquals("3.9V", info.getBatteryVoltage());
        assertEquals("40℃", info.getBatteryTemperature());
        assertEquals("低电量", info.getBatteryStatus());
        assertEquals("15%", info.getBatteryLevel());
        assertEquals(R.color.public_color_FF4A8E, info.getBatteryInfoList().get(6).getChangeColor());

        // 415 gives 41, above 40, so the temperature text gains its warning suffix. Level 80 is
        // not low.
        device.sendBroadcast(battery(80, 4200, 415));
        ShadowLooper.idleMainLooper();
        info = vm.getDeviceBatteryInfo().getValue();
        assertEquals("41℃(温度过高)", info.getBatteryTemperature());
        assertFalse("低电量".equals(info.getBatteryStatus()));

        // 395 gives 39, below 40, so row 6 goes back to its normal colour.
        device.sendBroadcast(battery(80, 4200, 395));
        ShadowLooper.idleMainLooper();
        assertEquals(R.color.public_color_60D4A1, vm.getDeviceBatteryInfo().getValue().getBatteryInfoList().get(6).getChangeColor());

        // uninstall: the package leaves the user group
        vm.notifyInstallAppInfo();
        idle();
        device.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + NOTES)));
        ShadowLooper.idleMainLooper();
        DeviceAppGroup single = (DeviceAppGroup) vm.getAppAdapterData().getValue().get(0);
        for (BaseNode n : single.getInstallData()) {
            assertFalse(NOTES.equals(((DeviceAppChild) n).getPackageName()));
        }
    }

    /** The system's bit width, from a /proc/cpuinfo whose first line is the processor's index. */
    @Test
    public void systemBitOfThisSixtyFourBitMachine() {
        assertEquals("64", cn.i4.mobile.commonsdk.app.utils.deviceinfo.CpuInfo.INSTANCE.getSystemBit());
    }

    /**
     * A battery broadcast with level in percent, voltage in millivolts and temperature in tenths
     * of a degree. Technology, status and health are fixed for every call.
     */
    private static Intent battery(int level, int voltage, int temperature) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", level).putExtra("voltage", voltage).putExtra("temperature", temperature)
                .putExtra("technology", "Li-ion").putExtra("status", 2).putExtra("health", 2);
    }
}
