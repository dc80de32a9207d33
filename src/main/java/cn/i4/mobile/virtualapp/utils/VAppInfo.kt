/*
 * Stores per-package last-use times as long entries in the "vapp_info" preferences file and
 * answers whether a package name is on a fixed exclusion list.
 */
package cn.i4.mobile.virtualapp.utils

import com.blankj.utilcode.util.SPUtils

/**
 * 分身应用的使用记录（包名 → 最近保存时间），以及暂不支持分身的应用
 */
object VAppInfo {

    private const val SP_NAME = "vapp_info"

    /**
     * 暂不支持分身的应用
     */
    private val ignorePackages = arrayOf(
        "com.eg.android.AlipayGphone",
        "com.android.vending",
        "com.google.android.gms"
    )

    class AppTime(val packageName: String, val time: Long)

    private val sp: SPUtils
        get() = SPUtils.getInstance(SP_NAME)

    @JvmStatic
    fun ignorePackage(packageName: String?): Boolean {
        // A null name returns false; the match is exact and case-sensitive.
        return packageName != null && ignorePackages.contains(packageName)
    }

    /**
     * 记录此应用的使用时间（当前时间）
     */
    @JvmStatic
    fun save(packageName: String) {
        // Saving again overwrites the earlier time for the same package.
        sp.put(packageName, System.currentTimeMillis())
    }

    @JvmStatic
    fun del(packageName: String) {
        sp.remove(packageName)
    }

    @JvmStatic
    fun getAllData(): MutableList<AppTime> {
        // Entries whose value is not a Long are skipped. The order follows the preferences map and
        // is not defined, so callers must sort the result.
        return sp.all.mapNotNullTo(ArrayList()) { (key, value) ->
            (value as? Long)?.let { AppTime(key, it) }
        }
    }
}
