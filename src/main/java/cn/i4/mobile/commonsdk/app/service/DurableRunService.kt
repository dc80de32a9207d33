/*
 * Keeps the app alive as a foreground service. A start whose Intent carries another Intent in the
 * "event" extra posts a notification that opens that Intent as an activity when tapped, then
 * promotes the service to the foreground. On Android O and later the private startForeground
 * overload creates a notification channel before building with its id. Older versions use the
 * builder that takes no channel. A start without the extra changes nothing and returns what
 * Service.onStartCommand returns.
 */
package cn.i4.mobile.commonsdk.app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import cn.i4.mobile.commonsdk.R

/**
 *特征：前台运行
 * */
class DurableRunService:Service(){
    override fun onBind(intent: Intent): IBinder {
        TODO("Not yet implemented")
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Null when the start Intent is null or lacks the extra, so such starts never post a
        // notification.
        val event = intent?.getParcelableExtra<Intent>("event")
        if (event!=null){
            startForeground(10002,
                getString(R.string.public_app_name)
                ,getString(R.string.public_backstage_run)
                ,event)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * This overload differs from Service.startForeground(Int, Notification) only by its
     * parameters; its last step hands the built notification to the platform method.
     */
    private fun startForeground(
        id: Int,
        title: String,
        text: String,
        newIntent: Intent,
        ) {
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, so a tap
        // opens the latest event Intent; FLAG_IMMUTABLE is required for apps targeting Android 12
        // and later.
        val pendingIntent = PendingIntent.getActivity(this, 0, newIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notify =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId = "i4_notify2";
                // Creating a channel whose id already exists keeps its user-visible settings, so
                // repeating this on every start does not reset them.
                val notificationChannel =
                    NotificationChannel(channelId, packageName, NotificationManager.IMPORTANCE_HIGH)
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.RED;
                notificationChannel.setShowBadge(true);
                notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC;
                val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                manager.createNotificationChannel(notificationChannel);
                val builder = Notification.Builder(this, channelId)
                builder.setContentText(text)
                builder.setContentTitle(title)
                builder.setSmallIcon(R.mipmap.ic_launcher)
                builder.setContentIntent(pendingIntent)
                builder.build();
            } else {
                // This constructor takes no channel id and is reached only below Android O, where
                // channels do not exist.
                val builder: Notification.Builder = Notification.Builder(this)
                builder.setContentText(text)
                builder.setContentTitle(title)
                builder.setSmallIcon(R.mipmap.ic_launcher)
                builder.setContentIntent(pendingIntent)
                builder.build()
            }
        startForeground(id, notify)
    }

}
