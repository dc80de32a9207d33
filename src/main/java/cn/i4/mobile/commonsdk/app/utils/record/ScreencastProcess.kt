/*
 * Starts casting the screen to a remote receiver by running RemoteScreenOutputService in the
 * foreground. The Wi-Fi path first asks the user for media projection permission and hands the
 * granted result to the service. The USB path starts the service at once with no projection result
 * and with isPushVideo set false. Both attach, under "event", an intent for the main activity, or
 * for the calling activity when none is found.
 */
package cn.i4.mobile.commonsdk.app.utils.record

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import androidx.appcompat.app.AppCompatActivity
import cn.i4.mobile.commonsdk.app.ext.getScreenIntent
import cn.i4.mobile.commonsdk.app.ext.getMainActivity
import cn.i4.mobile.commonsdk.app.ext.startForegroundRunService
import cn.i4.mobile.commonsdk.app.ext.startNewActivityForResult
import cn.i4.mobile.commonsdk.app.service.RemoteScreenOutputService

fun AppCompatActivity.startWifiScreencast() {
    val mediaProjectionManager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    val intent = mediaProjectionManager.createScreenCaptureIntent()
    // Request code 300. The callback receives the user's answer to the capture prompt.
    startNewActivityForResult(intent, 300) { resultCode, dataIntent ->
        when (resultCode) {
            Activity.RESULT_OK -> {
                val screenIntent = getScreenIntent(resultCode, dataIntent, RemoteScreenOutputService::class.java)
                //添加事件发送
                screenIntent.putExtra("event", Intent(this, (getMainActivity() ?: this).javaClass))
                startForegroundRunService(this, screenIntent)
            }
            Activity.RESULT_CANCELED -> {
                // If the user refuses capture, the receiver is told the cast is cancelled.
                StateChange.sendScreenDialogChangeEvent()
            }
            else -> {
            }
        }
    }
}

fun AppCompatActivity.startUsbScreencast() {
    val screenIntent = getScreenIntent(0, null, RemoteScreenOutputService::class.java)
    screenIntent.putExtra("isPushVideo", false)
    //添加事件发送
    screenIntent.putExtra("event", Intent(this, (getMainActivity() ?: this).javaClass))
    startForegroundRunService(this, screenIntent)
}
