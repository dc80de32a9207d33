/*
 * Builds an AppCache record for each installed package and passes it to a callback once its data
 * and cache sizes are known. getPackageInfo gathers facts from PackageManager, then hands each
 * record to getApkDataSize, which reads sizes through the hidden getPackageSizeInfo method below
 * Android O or through StorageStatsManager from O on. Records whose size query fails never reach
 * the callback, and isUninstall checks whether a package name still resolves.
 */
package cn.i4.mobile.slimming.data.source

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageManager
import android.content.pm.PackageStats
import android.os.Build

import cn.i4.mobile.commonsdk.app.ext.getPackageManager
import cn.i4.mobile.commonsdk.app.utils.DateUtils
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.mediadata.PackageUtils
import cn.i4.mobile.slimming.data.mode.AppCache

import com.blankj.utilcode.util.Utils

import java.io.File

import me.hgj.jetpackmvvm.ext.util.notNull

object QueryPackage {
    fun getPackageInfo(result: (AppCache) -> Unit = {}) {
        //查询所有已经安装的应用程序
        val list =
            Utils.getApp().packageManager.getInstalledPackages(0) // 获取所有已安装程序的包信息
        // On O and later the callback runs inside this loop; below O it may arrive later from the
        // stats observer.
        list.forEach {
            val appCache = AppCache()
            appCache.appName =
                it.applicationInfo.loadLabel(Utils.getApp().packageManager).toString().notNull()
            appCache.packageName = it.packageName.notNull()
            val applicationInfo =
                Utils.getApp().packageManager.getApplicationInfo(appCache.packageName, 0);
            appCache.versionName = it.versionName.notNull()
            appCache.versionCode = it.versionCode
            //获取应用的Uid
            appCache.uid = PackageUtils.getUid(Utils.getApp(), appCache.packageName)
            appCache.firstInstallTime =
                DateUtils.getDateToString(it.firstInstallTime, "yyyy-MM-dd HH:mm:ss")
            appCache.lastUpdateTime =
                DateUtils.getDateToString(it.lastUpdateTime, "yyyy-MM-dd HH:mm:ss")
            appCache.targetVersion = applicationInfo.targetSdkVersion
            //判断是否是系统应用
            appCache.isSystem = it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
            //获取该应用安装包的Size
            appCache.appSize = File(applicationInfo.publicSourceDir).length()
            //获取应用签名
            appCache.signature = PackageUtils.getSingInfo(appCache.packageName)
            //获取应用用户缓存 和缓存大小
            getApkDataSize(Utils.getApp(), appCache) { result(appCache) }
        }
    }

    /**
     * 获取应用用户缓存 和缓存大小
     */
    fun getApkDataSize(mContext: Context, appCache: AppCache, result: (AppCache) -> Unit = {}) {
        // getPackageSizeInfo is not public API, so it is looked up by reflection here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val pm = mContext.packageManager//得到pm对象
            try {
                //通过反射机制获得该隐藏方法
                val getPackageSizeInfo = PackageManager::class.java.getMethod(
                    "getPackageSizeInfo", String::class.java,
                    IPackageStatsObserver::class.java
                )
                //调用该方法，并且传入相应的参数
                getPackageSizeInfo.invoke(
                    pm,
                    appCache.packageName,
                    object : IPackageStatsObserver.Stub() {
                        override fun onGetStatsCompleted(
                            pStats: PackageStats,
                            succeeded: Boolean
                        ) {
                            // On failure the observer returns without calling result, so this app
                            // is not reported.
                            if (succeeded) {
                                appCache.dataSize = pStats.dataSize
                                appCache.cacheSize = pStats.cacheSize
                                result.invoke(appCache)
                            }
                        }
                    })
            } catch (e: Exception) {
                Logger.d("error ：" + e)
                e.printStackTrace()
            }
        } else {
            val storageStatsManager =
                mContext.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager;
            try {
                val info = mContext.packageManager
                    .getApplicationInfo(appCache.packageName, 0)
                // storageUuid picks the volume the app is installed on, and the stats cover every
                // package sharing that uid. Without usage-access permission this throws
                // SecurityException, which the catch absorbs.
                val stats = storageStatsManager.queryStatsForUid(
                    info.storageUuid,
                    PackageUtils.getUid(mContext, appCache.packageName)
                )
                appCache.dataSize = stats.dataBytes
                appCache.cacheSize = stats.cacheBytes
                result.invoke(appCache)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 判断某个应用程序是不是已经删除了，
     */
    fun isUninstall(packageName: String): Boolean {
        // Any exception, such as NameNotFoundException for an unknown name, counts as uninstalled.
        return try {
            getPackageManager().getApplicationInfo(packageName, 0)
            false
        } catch (e: java.lang.Exception) {
            true
        }
    }


}
