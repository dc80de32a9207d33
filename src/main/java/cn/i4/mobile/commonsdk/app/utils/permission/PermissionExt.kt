/*
 * Provides top-level helpers that ask for groups of Android runtime permissions through
 * PermissionI4 and pass the outcome to a caller's callback. Each helper first calls
 * getPermission(), which resets the dismiss listener, dialog flag and priority on the instance
 * from PermissionI4.get(). Some helpers then change those settings before calling
 * addPermissionRequests. addPermissionRequests subscribes to the request stream and forwards the
 * granted flag. Stream errors are only logged, so callbacks never run on failure.
 */
package cn.i4.mobile.commonsdk.app.utils.permission

import android.Manifest
import android.Manifest.permission.*
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import cn.i4.mobile.commonsdk.app.utils.Logger
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

/**
 * 权限辅助类 拓展
 */

/**
 * 获取权限框架
 */
fun getPermission(): PermissionI4 {
    // Resets the three settings on each call so values set by an earlier helper (such as
    // requestConnectPermission's dialogShow = false or a receive-side dismiss listener) do not
    // carry over when the same instance is reused.
    return PermissionI4.get().apply {
        onDismissListener = null
        dialogShow = true
        priorityState = PermissionI4.PriorityState.FREE_BACK
    }
}

/**
 * 权限添加
 */
fun PermissionI4.addPermissionRequests(
    mContext: Activity,
    permission: Array<String>,
    result: (Boolean) -> Unit = {}
) {
    // The request is made on PermissionI4.get(), not on the receiver, so receiver settings apply
    // only when both are the same instance. result runs for each Boolean the stream emits; on
    // error only the log line runs.
    PermissionI4.get().request(mContext, *permission)
        .subscribe(
            { result(it) },
            { Logger.d("permission error : $it") }
        )
}

/**
 * 存储权限申请
 */
fun Any.requestStorage(mContext: Activity, result: () -> Unit = {}) {
    getPermission().addPermissionRequests(
        mContext,
        arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
    ) {
        LogUtils.d("rxPermission >>>>> $it")
        // A denial is logged and dropped here, so result() means the whole storage group was
        // granted.
        if (it) {
            result()
        }
    }
}

/**
 * 权限申请
 */
fun Any.requestLocation(mContext: Activity, result: () -> Unit = {}) {
    getPermission().addPermissionRequests(
        mContext,
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    ) {
        LogUtils.d("rxPermission >>>>> $it")
        // result() runs only on a grant; callers get no signal when location is denied.
        if (it) {
            result()
        }
    }
}

/**
 * 相机权限申请
 */
fun Any.requestCamera(mContext: Activity, result: (Boolean) -> Unit = {}) {
    getPermission().addPermissionRequests(
        mContext,
        arrayOf(Manifest.permission.CAMERA)
    ) {
        LogUtils.d("rxPermission >>>>> $it")
        // Unlike the other helpers, both outcomes reach the caller, so it can handle a camera
        // denial itself.
        result(it)
    }
}

/**
 * 换机 申请权限发送端
 */
fun Any.requestWifiMigrationSend(mContext: Activity, result: () -> Unit = {}) {
    getPermission().addPermissionRequests(
        mContext,
        arrayOf(
            READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE,
            ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION,
            READ_CONTACTS, WRITE_CONTACTS,
            READ_CALL_LOG, WRITE_CALL_LOG,
            READ_SMS,
            READ_CALENDAR, WRITE_CALENDAR
        )
    ) {
        LogUtils.d("rxPermission >>>>> $it")
        if (it) {
            result()
        }
    }
}

/**
 * 换机 申请权限接收端端
 */
fun Any.requestWifiMigrationReceive(
    mContext: Activity,
    result: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    getPermission().apply{
        // Set before addPermissionRequests so the listener is in place when any dialog shown
        // during the request is dismissed.
        onDismissListener = DialogInterface.OnDismissListener {
            onDismiss()
        }
    }.addPermissionRequests(
        mContext, arrayOf(
            READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE,
            ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION,
            READ_CONTACTS, WRITE_CONTACTS,
            READ_CALL_LOG, WRITE_CALL_LOG,
            READ_SMS, CAMERA,
            READ_CALENDAR, WRITE_CALENDAR
        )
    ) {
            LogUtils.d("rxPermission >>>>> $it")
            if (it) {
                result()
            }
    }
}

/**
 * 是否同意外部存储权限
 */
fun isAgreeStorage() = (ContextCompat.checkSelfPermission(
    Utils.getApp(),
    READ_EXTERNAL_STORAGE
) == PackageManager.PERMISSION_GRANTED)

/**
 * 主界面申请权限
 */
fun Any.requestConnectPermission(mContext: Activity) {
    getPermission().apply {
        // Asks with no dialog, and the empty callback below discards the outcome.
        dialogShow = false
        priorityState = PermissionI4.PriorityState.FREE_BACK
    }.addPermissionRequests(
        mContext,
        arrayOf(
            READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE,
            READ_CONTACTS, WRITE_CONTACTS,
            READ_CALL_LOG, WRITE_CALL_LOG,
            READ_SMS,
            READ_CALENDAR, WRITE_CALENDAR
        )
    ) {
    }
}

/**
 * 权限框架（同 getPermission()）
 */
val permission: PermissionI4
    /**
     * Without this name the getter would compile to getPermission() and clash with the top-level
     * getPermission() in the same file class; Java callers use permission().
     */
    @JvmName("permission")
    get() = getPermission()
