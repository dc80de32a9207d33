package cn.i4.mobile.widget2.appWidget.i4widget

/**
 * 自定义桌面小部件管理类
 */
val i4AppWidgetManager: I4AppWidgetManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { I4AppWidgetManager() }
