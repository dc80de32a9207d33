package cn.i4.mobile.commonsdk.app.utils.cache.hawk

/**
 * Hawk Key
 */
object HawkKey {

    /**
     * 用户隐私，保存状态
     */
    const val KEY_USER_PRIVACY = "key_user_privacy"

    /**
     * 检测用户是否第一次打开APP
     */
    const val DETECT_USER_OPEN_FIRST = "detect_user_open_first"

    /**
     * 进程伪后台保活，进程名集合
     */
    const val KEY_PROCESS_IGNORE_LIST = "process_ignore_list"

    /**
     * SP session ID
     */
    const val KEY_SESSION_ID = "key_session_id"

    /**
     * 权限开通状态改变，是否需要跳转
     */
    const val KEY_SAVE_SWITCH_SKIP = "key_save_switch_skip"

    /**
     * 第一次加入群时，跳转权限开通页面
     */
    const val KEY_FIRST_JOIN_SKIP = "key_first_join_skip"

    /**
     * 评论 - 二组回复框滑动 - 提示
     */
    const val KEY_SCROLL_HINT = "slimming_image_preview_scroll_hint"

    /**
     * 上次查看垃圾化验板块日期
     */
    const val KEY_LAST_SLIMMING_DATE = "slimming_image_preview_scroll_hint"

    /**
     * 存储应用上次更新时间
     */
    const val KEY_SAVE_V_APP_UPDATE = "key_save_v_app_update"

    /**
     * 存储应用上次更新时间
     */
    const val KEY_SAVE_V_APP_TIME = "key_save_v_app_time"

    /**
     * 存储APP首次安装时间
     */
    const val KEY_DATE_FIRST_OPEN_APP = "key_data_first_open_app"
}
