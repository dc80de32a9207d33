/*
 * Collects details of every installed package through the app's PackageManager and splits them
 * into non-system and system lists, and also maps an API level to an Android codename label.
 * getInstallInfo fills one DeviceAppChild per PackageInfo, sorts it by its system flag, and then
 * calls result once with both lists. Nothing is cached between calls, so each call queries the
 * package manager again.
 */
package cn.i4.mobile.device.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import cn.i4.mobile.commonsdk.app.ext.getDeclaredFieldValue
import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.utils.DateUtils
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.device.data.bean.DeviceAppChild
import com.blankj.utilcode.util.Utils
import me.hgj.jetpackmvvm.ext.util.notNull
import java.io.File

/**
 * 安装应用相关的工具类
 */
object InstallAppUtils {

    /**
     * 获取安装应用的数据集合
     * @param result                  返回的结果
     */
    fun getInstallInfo(result: (List<DeviceAppChild>, List<DeviceAppChild>) -> Unit) {
        // This one package manager is reused for labels, the second application-info lookup and
        // the installer lookup inside the loop.
        val packageManager = Utils.getApp().packageManager
        //系统中安装的应用程序
        val packageInfoList: List<PackageInfo> =
            packageManager.getInstalledPackages(0) //flag表示额外的标志位（依赖于GET_XXX）GET_META_DATA获取元数据

        //单个安装应用数据集合
        val singleInstallList: ArrayList<DeviceAppChild> = arrayListOf()

        //安装系统应用
        val systemInstallList = arrayListOf<DeviceAppChild>()

        // The whole loop sits in one block rather than one per package, so a throw on any package
        // ends the loop for all later packages. Entries added before the throw stay in the lists
        // and are still passed to result.
        tryCatchError({
            // The name and the system flag come from packageInfo.applicationInfo. The process,
            // paths, SDK levels and uid come from the fresh getApplicationInfo lookup above.
            for (packageInfo in packageInfoList) {
                //子类数据
                val childData = DeviceAppChild()
                //安装应用名称
                childData.appName = packageInfo.applicationInfo.loadLabel(packageManager).toString()
                //安装应用包名
                childData.packageName = packageInfo.packageName
                //应用信息
                val applicationInfo = packageManager.getApplicationInfo(
                    childData.packageName,
                    0
                )
                // Infix and binds tighter than !=, so this reads (flags and FLAG_SYSTEM) != 0. Any
                // flags value with the FLAG_SYSTEM bit set marks the app as a system app.
                childData.isSystem = packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
                //进程名称
                childData.processName = applicationInfo.processName
                //应用版本号
                childData.versionCode = packageInfo.versionCode
                //应用版本名称
                childData.versionName = packageInfo.versionName.notNull()
                //应用大小（占用空间大小）
                childData.appSize = File(applicationInfo.publicSourceDir).length()
                //目标及最小 SDK 版本
                childData.targetSdkVersion = applicationInfo.targetSdkVersion
                // minSdkVersion exists on ApplicationInfo only from API 24 (N). On older devices
                // the bean keeps its default value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    childData.minSdkVersion = applicationInfo.minSdkVersion
                }
                //第一次安装时间
                childData.firstInstallTime =
                    DateUtils.getDateToString(packageInfo.firstInstallTime, "yyyy-MM-dd HH:mm:ss")
                //最近一次安装时间
                childData.recentInstallTime =
                    DateUtils.getDateToString(packageInfo.lastUpdateTime, "yyyy-MM-dd HH:mm:ss")
                //安装包路径
                childData.installPackagePath = applicationInfo.sourceDir
                //数据存放路径
                childData.dataPath = applicationInfo.dataDir
                //安装的uid
                childData.uid = applicationInfo.uid
                //安装来源
                val installerPackageName = packageManager.getInstallerPackageName(childData.packageName)
                // A null installer leaves both installSourcePackage and installSourceName at their
                // defaults.
                if (installerPackageName != null) {
                    childData.installSourcePackage = installerPackageName
                    // getApplicationInfo throws if the installer package is not installed;
                    // installSourceName then keeps its default.
                    try {
                        childData.installSourceName = packageManager.getApplicationInfo(childData.installSourcePackage, 0)
                            .loadLabel(packageManager).toString()
                    } catch (e: PackageManager.NameNotFoundException) {
                        Logger.d("当前错误 >>> $e")
                    }
                }
                // Logged once per package, after the source lookup and before the install location
                // and ABI are read.
                Logger.d("应用名称==>${childData.appName} , 包名===>${childData.packageName}")

                // installLocation holds the value declared by the app's manifest, not where the
                // app actually lives now.
                val installType = packageInfo.installLocation
                // Any value outside the three listed cases gets the same label as INTERNAL_ONLY.
                childData.installType = when (installType) {
                    PackageInfo.INSTALL_LOCATION_AUTO -> "自动"
                    PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY -> "仅内部存储"
                    PackageInfo.INSTALL_LOCATION_PREFER_EXTERNAL -> "外部存储"
                    else -> "仅内部存储"
                }
                //arm_cpu
                childData.armCpu = (applicationInfo.getDeclaredFieldValue("primaryCpuAbi") as String?) ?: ""

                //获取安装应用
                if (!childData.isSystem) {
                    // Non-system apps go to the first callback argument and system apps to the
                    // second.
                    singleInstallList.add(childData)
                } else {
                    systemInstallList.add(childData)
                }
            }
        }, {
            // Only logs. The lists built so far are still returned below.
            Logger.d("当前错误 >>> $it")
        })

        //返回结果
        result(singleInstallList, systemInstallList)
    }


    /**
     * 关于Android 系统API与系统版本对应关系
     * @param sdkVersion              系统 API 级别，下面的注释即为对应的系统版本
     * @return 返回对应的 Android 代号
     */
    fun getAndroidCode(sdkVersion: Int): String = when (sdkVersion) {
        // Each branch matches one exact API level, so any level not listed gives "未知". For
        // example, 7 (ECLAIR_MR1) gives "Eclair", while a level below it or above S gives "未知".
        Build.VERSION_CODES.ECLAIR_MR1 -> {//2.1
            "Eclair"
        }
        Build.VERSION_CODES.FROYO -> {//2.2
            "Froyo"
        }
        // GINGERBREAD and GINGERBREAD_MR1 share one label, as do the other MR levels of the same
        // release.
        Build.VERSION_CODES.GINGERBREAD -> {//2.3 - 2.3.2
            "Gingerbread"
        }
        Build.VERSION_CODES.GINGERBREAD_MR1 -> {//2.3.3 - 2.3.7
            "Gingerbread"
        }
        Build.VERSION_CODES.HONEYCOMB -> {//3.0
            "Honeycomb"
        }
        Build.VERSION_CODES.HONEYCOMB_MR1 -> {//3.1
            "Honeycomb"
        }
        Build.VERSION_CODES.HONEYCOMB_MR2 -> {//3.2 - 3.2.6
            "Honeycomb"
        }
        Build.VERSION_CODES.ICE_CREAM_SANDWICH -> {//4.0 - 4.0.2
            "IceCreamSandwich"
        }
        Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 -> {//4.0.3 - 4.0.4
            "IceCreamSandwich"
        }
        Build.VERSION_CODES.JELLY_BEAN -> {//4.1.x
            "Jelly Bean"
        }
        Build.VERSION_CODES.JELLY_BEAN_MR1 -> {//4.2.x
            "Jelly Bean"
        }
        Build.VERSION_CODES.JELLY_BEAN_MR2 -> {//4.3
            "Jelly Bean"
        }
        Build.VERSION_CODES.KITKAT -> {//4.4.x
            "Kitkat"
        }
        // KITKAT_WATCH, level 20, gets its own label, distinct from KITKAT.
        Build.VERSION_CODES.KITKAT_WATCH -> {//4.4W.x
            "Kitkat Wear"
        }
        Build.VERSION_CODES.LOLLIPOP -> {//5.0.x
            "Lollipop"
        }
        Build.VERSION_CODES.LOLLIPOP_MR1 -> {//5.1.x
            "Lollipop"
        }
        Build.VERSION_CODES.M -> {//6.x
            "Marshmallow"
        }
        Build.VERSION_CODES.N -> {//7.x
            "Nougat"
        }
        Build.VERSION_CODES.N_MR1 -> {//7.1.x
            "Nougat"
        }
        Build.VERSION_CODES.O -> {//8.x
            "Oreo"
        }
        Build.VERSION_CODES.O_MR1 -> {//8.x
            "Oreo"
        }
        Build.VERSION_CODES.P -> {//9.x
            "Pie"
        }
        // From Q onward the labels include the version number, unlike the dessert names above.
        Build.VERSION_CODES.Q -> {//10.x
            "Android 10 Q"
        }
        Build.VERSION_CODES.R -> {//11.x
            "Android 11 R"
        }
        // For S the label is "Android S", without the version number used for Q and R.
        Build.VERSION_CODES.S -> {//12.x
            "Android S"
        }
        else -> "未知"
    }

}
