/*
 * Looks through installed widget providers for ones from this app and either reports whether any
 * have instances on the home screen or forces them to redraw. The redraw runs inside
 * requestLaunch, whose second and third lambdas log success or failure. It builds each matching
 * provider by reflection from its class name and calls onUpdate directly, with all of that
 * provider's placed ids or with only one requested id. initAllWidget refreshes everything using
 * the application context.
 */
package cn.i4.mobile.widget2.appWidget.i4widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import cn.i4.mobile.commonsdk.app.ext.requestLaunch
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

class I4AppWidgetManager {

    /**
     * 初始化桌面小部件
     */
    fun initAllWidget() {
        updateAllWidget(Utils.getApp())
    }

    /**
     * 判断是否有桌面小部件
     */
    val haveAppWidget: Boolean
        get() {
            val list = AppWidgetManager.getInstance(Utils.getApp()).installedProviders //获取已安装的小部件提供者列表
            for (providerInfo in list) {
                //只处理本应用的小部件提供者
                if (Utils.getApp().packageName == providerInfo.provider.packageName) {
                    val widgetIds =
                        AppWidgetManager.getInstance(Utils.getApp()).getAppWidgetIds(providerInfo.provider)
                    // Returns at the first own provider with a placed instance; false comes only
                    // after every own provider reports zero ids, or when the provider list is
                    // empty.
                    if (widgetIds.isNotEmpty()) {
                        //有桌面小部件
                        return true
                    }
                }
            }
            return false
        }

    /**
     * 刷新全部
     */
    fun updateAllWidget(context: Context, appWidgetId: Int? = null) {
        // The given context is passed only to onUpdate; the AppWidgetManager is always taken from
        // the application.
        requestLaunch({
            val list = AppWidgetManager.getInstance(Utils.getApp())
                .installedProviders //获取已安装的小部件提供者列表
            for (providerInfo in list) { //只处理本应用的小部件提供者
                if (Utils.getApp().packageName == providerInfo.provider.packageName) {
                    val widgetIds =
                        AppWidgetManager.getInstance(Utils.getApp()).getAppWidgetIds(providerInfo.provider)
                    if (widgetIds != null && widgetIds.isNotEmpty()) {
                        // A new instance is created on each call rather than reaching the receiver
                        // the system registered, so onUpdate gets only the arguments given here.
                        val objectWidget =
                            Class.forName(providerInfo.provider.className).newInstance() //获取加载类信息，需要注意，对于继承自AppWidgetProvider的widget类，需要public权限，否则在实例化的时候会失败
                        // Providers whose class is not an AppWidgetProvider are skipped.
                        if (objectWidget is AppWidgetProvider) {
                            // With no id, each own provider gets all its placed ids and the loop
                            // goes on to the next provider.
                            if (appWidgetId == null) {
                                objectWidget.onUpdate(
                                    context,
                                    AppWidgetManager.getInstance(Utils.getApp()),
                                    widgetIds
                                )
                            } else {
                                //指定更新
                                if (widgetIds.contains(appWidgetId)) {
                                    // For example, id 12 among placed ids [5, 12] gives onUpdate
                                    // the array [12].
                                    objectWidget.onUpdate(
                                        context,
                                        AppWidgetManager.getInstance(Utils.getApp()),
                                        intArrayOf(appWidgetId)
                                    )
                                    // Leaves the whole provider loop, so at most one provider is
                                    // updated for a requested id.
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }, {
            LogUtils.d("updateAllWidget: 成功")
        }, {
            LogUtils.d("updateAllWidget: 失败$it")
        })

    }


}
