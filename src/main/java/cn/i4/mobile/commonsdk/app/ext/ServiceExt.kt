/*
 * Promotes a service to the foreground with a notification whose tap launches the given intent. On
 * Android 8 and later it first registers a high-importance channel, named after the package when
 * no name is given. It then builds the notification on that channel. Earlier versions use the
 * builder without a channel.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build

import cn.i4.mobile.commonsdk.R

fun Service.setForegroundNotify(
    channelId: String,
    name: String? = null,
    id: Int,
    title: String,
    content: String,
    newIntent: Intent
) {
    var notification: Notification? = null
    // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending intent that matches the
    // same intent. FLAG_IMMUTABLE is added only from Android 6, where it first exists.
    val pendingIntent = PendingIntent.getActivity(
        this,
        0,
        newIntent,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_CANCEL_CURRENT
        }
    )
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel =
            NotificationChannel(
                channelId,
                name ?: packageName, NotificationManager.IMPORTANCE_HIGH
            )
        channel.enableLights(true) //是否开启指示灯
        channel.lightColor = Color.RED //指示灯颜色
        channel.setShowBadge(true) //是否在久按桌面图标时显示此渠道的通知
        // Shows the full notification content on the lock screen.
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        //创建通知渠道
        val manager =
            (this).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
        notification =
            Notification.Builder(this, channelId).setContentText(content).setContentTitle(title)
                .setSmallIcon(R.mipmap.ic_icon).setContentIntent(pendingIntent).build()
    } else {
        notification =
            Notification.Builder(this).setContentText(content).setContentTitle(title)
                .setSmallIcon(R.mipmap.ic_icon).setContentIntent(pendingIntent).build()


    }
    startForeground(id, notification)
}
