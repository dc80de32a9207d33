package cn.i4.mobile.widget2.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import cn.i4.mobile.widget2.appWidget.i4widget.i4AppWidgetManager
import cn.i4.mobile.widget2.model.startTimeService

/**
 * Sent by Widget2TimerService when it is destroyed: starts the timer service again and redraws
 * every placed widget, so the clocks keep running.
 */
class Widget2AppWidgetReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        startTimeService()
        i4AppWidgetManager.updateAllWidget(context)
    }
}
