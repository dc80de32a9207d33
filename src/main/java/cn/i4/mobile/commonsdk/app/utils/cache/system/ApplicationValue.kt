/*
 * Reads the app's own manifest meta-data through the package manager of the app held by Utils.
 * metaChannelNumber takes its value from getApplicationMetaValue, and any lookup that fails falls
 * back to an empty string.
 */
package cn.i4.mobile.commonsdk.app.utils.cache.system

import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils

object ApplicationValue {

    /**
     * 获取 APK 渠道编号
     */
    val metaChannelNumber: String
        get() {
            val applicationMetaValue: String =
                getApplicationMetaValue("APP_CHANNEL")
            // Keeps only the second character, so "A12" gives "1". A value of length 0 or 1 gives
            // "".
            return if (applicationMetaValue.length > 1) {
                "${applicationMetaValue.substring(1, 2)}"
            } else {
                ""
            }
        }

    /**
     * 获取应用APK对应的配置值
     *
     * @param name 配置名
     * @return 配置内容
     */
    fun getApplicationMetaValue(name: String): String {
        return try {
            val applicationInfo = Utils.getApp().packageManager
                .getApplicationInfo(Utils.getApp().packageName, PackageManager.GET_META_DATA)
            val value = applicationInfo.metaData.getString(name)
            // A key with no string value gives "" rather than null.
            value ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }
}
