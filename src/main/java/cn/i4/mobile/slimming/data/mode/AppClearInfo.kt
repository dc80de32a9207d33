package cn.i4.mobile.slimming.data.mode

/**
 * 应用清理
 */
data class AppClearInfo(
    /**
     * 标题
     */
    val title: String = "",
    /**
     * 标题对应值
     */
    val value: String = ""
)
