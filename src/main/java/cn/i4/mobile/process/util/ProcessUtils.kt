/*
 * Gathers app process data from Android system services: recent usage stats, app details wrapped
 * in ProcessInfo, a whitelist of package names kept in Hawk storage, and the amount of memory in
 * use. The UsageStats list from backstageProcessService can be passed one entry at a time to
 * getUsageStatsInfo to build ProcessInfo values. packageNameConvertInfo builds a ProcessInfo from
 * a plain package name and also adds spells taken from the first letter of the app label. The
 * whitelist getter and setter share the key process_ignore_list, so getWhitelistValue reads back
 * what putWhitelist stored.
 */
package cn.i4.mobile.process.util

import android.app.ActivityManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import cn.i4.mobile.commonsdk.app.ext.byte2Size
import cn.i4.mobile.commonsdk.app.ext.getActivityManager
import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.LatterUtils
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.comparator
import cn.i4.mobile.process.data.ProcessInfo
import com.blankj.utilcode.util.Utils
import com.orhanobut.hawk.Hawk

object ProcessUtils {

    /**
     * @des 获取前台程序包名
     */
    fun backstageProcessService(): List<UsageStats> {
        // Both ends of the query window come from this one timestamp.
        val currentTime = System.currentTimeMillis()
        val usageStatsManager: UsageStatsManager =
            Utils.getApp().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        // Queries a window from ten seconds ago (1000 * 10 ms) up to now; INTERVAL_BEST lets the
        // system pick the bucket size.
        val usageStatsList =
            usageStatsManager.queryUsageStats(
                UsageStatsManager.INTERVAL_BEST,
                currentTime - 1000 * 10,
                currentTime
            )
        // Sorts the returned list in place by lastTimeUsed, using the shared comparator with false
        // as its first argument.
        usageStatsList.sortWith { usageStats, usageStats2 ->
            comparator(
                false,
                usageStats.lastTimeUsed,
                usageStats2.lastTimeUsed
            )
        }
        return usageStatsList
    }

    /**
     * @param usageStats
     * @des 应用信息
     */
    fun getUsageStatsInfo(usageStats: UsageStats): ProcessInfo {
        val packageManager = Utils.getApp().packageManager
        var processInfo = ProcessInfo()
        tryCatchError({
            val info =
                packageManager.getApplicationInfo(usageStats.packageName, PackageManager.GET_META_DATA)
            val packageName = usageStats.packageName
            val packageDrawable = packageManager.getApplicationIcon(info)
            val appName = packageManager.getApplicationLabel(info).toString()
            // processInfo is replaced only after every lookup above has succeeded; otherwise the
            // default ProcessInfo() created earlier is returned.
            processInfo = ProcessInfo(packageDrawable, packageName, appName, true)
        }, {
            Logger.d("getUsageStatsInfo ====> $usageStats")
        })

        return processInfo
    }

    /**
     * @param packageName
     * @des 将packageName 转换为 info
     */
    fun packageNameConvertInfo(packageName: String): ProcessInfo {
        return try {
            val packageManager = Utils.getApp().packageManager
            val appInfo = packageManager.getApplicationInfo(
                packageName, PackageManager.GET_META_DATA
            )
            val appName = packageManager
                .getApplicationLabel(appInfo).toString()
            val appDrawable = packageManager.getApplicationIcon(appInfo)
            // Only the first character of the label goes to getSpells; an empty label makes
            // substring throw, and the catch then returns a default ProcessInfo().
            val spells = LatterUtils.getSpells(appName.substring(0, 1))
            ProcessInfo(appDrawable, packageName, appName, true, false, spells)
        } catch (e: Exception) {
            ProcessInfo()
        }
    }

    /**
     * @des 获取白名单列表数据
     */
    fun getWhitelistValue(): MutableList<String> {
        // A missing key gives null, so a new empty list is returned in its place.
        return Hawk.get("process_ignore_list") ?: ArrayList()
    }


    /**
     * @des 将白名单列表数据存储到本地
     */
    fun putWhitelist(whitelist: List<String>) {
        Hawk.put("process_ignore_list", whitelist)
    }

    /**
     * @des 显示占用内存
     */
    fun getAlreadyUseMemory(): String {
        val mi = ActivityManager.MemoryInfo()
        getActivityManager().getMemoryInfo(mi)
        // Used memory is total minus available, e.g. 8 GB total with 3 GB available gives 5 GB,
        // which byte2Size(2) turns into text.
        val surplus = mi.totalMem - mi.availMem
        return surplus.byte2Size(2)
    }

}
