package cn.i4.mobile.commonsdk.app.utils.cache.hawk

/**
 * Hawk通用缓存
 */
object HawkCommon {

    /**
     * 应用开发版本
     */
    const val isDevelopBuild: String = "isDevelopBuild"

    /**
     * 用户第一次打开APP
     */
    const val firstStartApp: String = "FirstStartApp"

    /**
     * 通知设置
     */
    const val notificationSettings: String = "notificationSettings"

    /**
     * 用户选择不再提醒过的提醒
     */
    const val selectNotReminders: String = "selectNotReminders"
}
