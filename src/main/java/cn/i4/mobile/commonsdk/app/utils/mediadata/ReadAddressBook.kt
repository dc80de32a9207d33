/*
 * Runs the contact query with arguments 0 and Int.MAX_VALUE, logs the elapsed milliseconds, and
 * returns the query's array unchanged, even when it is null.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import com.blankj.utilcode.util.LogUtils
import org.json.JSONArray

internal suspend fun readAddressBook(): JSONArray? {
    val start = System.currentTimeMillis()
    val array = ContactUtils.getWifiNewsContactDataQuery(0, Int.MAX_VALUE)
    LogUtils.e("获取联系人", "耗时measureTimeMillis==${System.currentTimeMillis() - start}")
    return array
}
