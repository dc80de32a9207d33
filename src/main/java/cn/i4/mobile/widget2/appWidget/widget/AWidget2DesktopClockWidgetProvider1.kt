package cn.i4.mobile.widget2.appWidget.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context

import cn.i4.mobile.widget2.model.deleteWidget
import cn.i4.mobile.widget2.model.getLocalData

/**
 * Home-screen widget 2×2 (small). The class must stay public with a no-argument constructor, because
 * I4AppWidgetManager builds it by reflection to refresh the placed widgets.
 */
class AWidget2DesktopClockWidgetProvider1 : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetManager.getLocalData(context, appWidgetIds)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        deleteWidget(appWidgetIds)
    }
}
