/*
 * Looks up installed apps by package name through the application-wide PackageManager from
 * Utils.getApp(), and reads app details from an APK file through a caller-supplied Context. Most
 * lookups first reject null or whitespace-only names with isSpace. They catch
 * PackageManager.NameNotFoundException and return a neutral value instead: null, false, -1 or an
 * empty string. getAppInfo passes the PackageInfo it finds to getBean, which copies the label,
 * icon, source path, version and system flag into one AppInfo. No state is kept between calls, so
 * the methods can be called in any order.
 */
package cn.i4.mobile.commonsdk.app.utils.deviceinfo

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

import cn.i4.mobile.commonsdk.app.utils.Logger

import com.blankj.utilcode.util.Utils

object PackageUtils {

    /**
     * Gets PackageInfo with flags 0 and loads its icon through the same PackageManager. Unlike
     * getAppIcon, it runs no isSpace check first, so a blank name goes straight to the lookup.
     */
    fun getPackageToAppIcon(packageName: String): Drawable?{
        var appIcon: Drawable? = null
        try {
            val packInfo = Utils.getApp().packageManager.getPackageInfo(
                packageName,
                0
            )
            appIcon = packInfo.applicationInfo.loadIcon(Utils.getApp().packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.d("NameNotFoundException>>>$e")
        }

        return appIcon
    }

    /**
     * 判断App是否是系统应用
     *
     * @param packageName 包名
     * @return `true`: 是<br></br>`false`: 否
     */
    fun isAppSystem(packageName: String?): Boolean {
        // Because this guard returns early on null, the `!!` below cannot see a null name.
        if (isSpace(packageName)) return false
        try {
            val pm = Utils.getApp().packageManager
            val ai = pm.getApplicationInfo(packageName!!, 0)
            // Kotlin's infix `and` binds tighter than `!=`, so this tests whether the FLAG_SYSTEM
            // bit is set in flags. Any other bits are ignored.
            return ai.flags and ApplicationInfo.FLAG_SYSTEM != 0
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Return whether string is null or white space.
     *
     * @param s The string.
     * @return `true`: yes<br></br>`false`: no
     */
    fun isSpace(s: String?): Boolean {
        // Null, the empty string and whitespace-only strings all count as blank. For example, "
        // \t" returns true, while " a" returns false when the loop reaches index 1.
        if (s == null) return true
        var i = 0
        val len = s.length
        while (i < len) {
            if (!Character.isWhitespace(s[i])) {
                return false
            }
            ++i
        }
        return true
    }

    /**
     * 获取应用程序 versionCode
     *
     * @param packageName 应用包名
     * @return 应用 versionCode
     */
    fun getAppVersionCode(packageName: String?): Int {
        if (isSpace(packageName)) return -1
        try {
            val pm = Utils.getApp().packageManager
            val pi = pm.getPackageInfo(packageName!!, 0)
            // The integer versionCode field is read directly. -1 is returned both for a blank name
            // and for a package that is not installed.
            return pi?.versionCode ?: -1
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return -1
        }

    }

    /**
     * 获取应用程序图标
     *
     * @param packageName 包名
     * @return 图标
     */
    fun getAppIcon(packageName: String?): Drawable? {
        if (isSpace(packageName)) return null
        try {
            val pm = Utils.getApp().packageManager
            val pi = pm.getPackageInfo(packageName!!, 0)
            // The safe calls give null when applicationInfo is absent, as well as when the package
            // is missing.
            return pi?.applicationInfo?.loadIcon(pm)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 获取apk文件的应用信息
     *
     * @param filePath 文件路径
     * @return `null`: 文件不存在或文件不是apk
     */
    fun getPackageInfo(context: Context?, filePath: String): ApplicationInfo? {
        // Only the exact empty string is rejected here. Any other path, including whitespace, is
        // handed to getPackageArchiveInfo.
        if (context == null || filePath == "") {
            return null
        }
        val manager = context.packageManager
        if (manager != null) {
            var info: PackageInfo? = null
            // Any exception while parsing the archive is swallowed, leaving info null, so a
            // missing or unparsable file yields null. The result is the archive's ApplicationInfo,
            // not its PackageInfo.
            try {
                //获取apk文件信息
                info = manager.getPackageArchiveInfo(filePath, 0)
            } catch (ex: Exception) {
            }

            if (info != null) {
                return info.applicationInfo
            }
        }
        return null
    }

    /**
     * 获取应用程序名称
     *
     * @param packageName 包名
     * @return 应用名称
     */
    fun getAppName(packageName: String?): String {
        if (isSpace(packageName)) return ""
        try {
            val pm = Utils.getApp().packageManager
            val pi = pm.getPackageInfo(packageName!!, 0)
            // The label comes from loadLabel on the same PackageManager. A null applicationInfo or
            // a null label gives "".
            return if (pi?.applicationInfo != null) (pi.applicationInfo.loadLabel(pm)?.toString()
                ?: "") else ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * 判断app是否安装且已启用
     *
     * @param pkgName 包名
     * @return `true`: 已安装且已启用<br></br>`false`: 未安装或未启用
     */
    fun isAppInstalled(pkgName: String?): Boolean {
        if (isSpace(pkgName)) return false
        val pm = Utils.getApp().packageManager
        return try {
            // Returns the enabled flag rather than just whether the package exists, so an
            // installed but disabled app reports false.
            pm.getApplicationInfo(pkgName!!, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    }

    /**
     * 获取已安装应用的信息
     *
     * @param packageName 包名
     * @return 当前应用的信息
     */
    fun getAppInfo(packageName: String?): AppInfo? {
        // There is no isSpace check here. A null name returns null through the elvis, and a null
        // PackageManager does the same.
        try {
            val pm = Utils.getApp().packageManager ?: return null
            val packageInfo = pm.getPackageInfo(packageName ?: return null, 0)
            return getBean(pm, packageInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Maps a PackageInfo to AppInfo, returning null if pi is null. isSystem uses the same
     * FLAG_SYSTEM bit test as isAppSystem, and loadLabel's result is converted with toString.
     */
    private fun getBean(pm: PackageManager, pi: PackageInfo?): AppInfo? {
        if (pi == null) return null
        val ai = pi.applicationInfo
        val packageName = pi.packageName
        val name = ai.loadLabel(pm).toString()
        val icon = ai.loadIcon(pm)
        val packagePath = ai.sourceDir
        val versionName = pi.versionName
        val versionCode = pi.versionCode
        val isSystem = ApplicationInfo.FLAG_SYSTEM and ai.flags != 0
        return AppInfo(packageName, name, icon, packagePath, versionName, versionCode, isSystem)
    }

    /**
     * The class of app information.
     */
    class AppInfo(
        // 包名
        var packageName: String? = null,
        var name: String? = null,
        var icon: Drawable? = null,
        var packagePath: String? = null,
        var versionName: String? = null,
        var versionCode: Int = 0,
        var isSystem: Boolean = false
    )
}
