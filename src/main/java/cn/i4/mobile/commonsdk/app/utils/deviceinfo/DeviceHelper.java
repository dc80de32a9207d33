/*
 * Static accessors for the device and app facts sent in statistics reports. Each method answers
 * with one platform or helper call, and none keeps state, so they can be called in any order.
 */
package cn.i4.mobile.commonsdk.app.utils.deviceinfo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import cn.i4.mobile.commonsdk.app.utils.file.StorageUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;

/**
 * 设备信息（统计上报 Devices 使用）
 */
public class DeviceHelper {

    /**
     * The private constructor blocks instantiation, so callers go through the static methods.
     */
    private DeviceHelper() {
    }

    /**
     * 设备名称：品牌 + 型号，例如 "Xiaomi M2012K11AC"
     */
    public static String getDeviceCName(Context context) {
        return Build.BRAND + " " + Build.MODEL;
    }

    /**
     * Wi-Fi 是否打开
     */
    public static boolean getWifiState(Context context) {
        // Reports whether Wi-Fi is switched on, not whether it is connected.
        return NetworkUtils.getWifiEnabled();
    }

    public static boolean isRootSystem() {
        return DeviceUtils.isDeviceRooted();
    }

    public static int getWidthPixel(Context context) {
        // Uses the Context's resource display metrics, which may exclude system bars, unlike
        // ScreenUtils.getDisplayMetrics, which reads real metrics.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeightPixel(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 序列号，只有在 Android 9 及以下且有读取手机状态权限时才能取到，否则为 "unknown"
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceSN() {
        // Uses the application context, so no caller Context is needed.
        Context context = com.blankj.utilcode.util.Utils.getApp();
        // The MissingPermission suppression relies on this permission check running before
        // getSerial.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            return PhoneUtils.getSerial();
        }
        return Build.UNKNOWN;
    }

    public static String getMacAddress(Context context) {
        return DevicesUtils.INSTANCE.getMac();
    }

    /**
     * 内存总大小，单位字节
     */
    public static long getTotalRAMSize(Context context) {
        // getMemoryInfo fills totalMem into the passed MemoryInfo, so it must be called before the
        // field is read.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }

    /**
     * 机身剩余存储，单位字节
     */
    public static long getAvailabelROMSize() {
        return StorageUtils.INSTANCE.getAvailableROMSize();
    }

    /**
     * 机身总存储，单位字节
     */
    public static long getTotalROMSize() {
        return StorageUtils.INSTANCE.getTotalROMSize();
    }

    /**
     * 设备唯一标识
     */
    public static String getGuid() {
        return DevicesUtils.INSTANCE.getUniqueGuid();
    }

    public static String getVersionName(Context context) {
        // Looks up the version name of the package that owns the given Context.
        return AppUtils.getAppVersionName(context.getPackageName());
    }
}
