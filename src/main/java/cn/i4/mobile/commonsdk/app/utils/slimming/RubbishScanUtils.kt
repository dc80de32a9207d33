/*
 * Walks external storage and reports files a cleaner could remove, pushing one FileDetailBean per
 * finding into an RxJava ObservableEmitter. Each public scan covers one category and tags its
 * findings with a numeric fileType: loose cache files, per-app cache folders, leftovers of
 * uninstalled apps, APK archives, and .tmp/.log files or empty folders. The scans share rootPath,
 * the type constants and addFileDetailBeanInfo, which fills in name, path, time and size. The
 * recursive scans descend by calling themselves with the same emitter. Only
 * scanAppUninstallResidue calls onComplete; the other scans never complete the emitter.
 */
package cn.i4.mobile.commonsdk.app.utils.slimming

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Environment
import android.util.Base64

import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.PackageUtils
import cn.i4.mobile.commonsdk.app.utils.encrypt.GsonUtils
import cn.i4.mobile.commonsdk.app.utils.file.FileHelper

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils

import io.reactivex.ObservableEmitter

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Objects

/**
 * Holds no mutable state, so each scan reads the file system and PackageUtils afresh on every
 * call.
 */
object RubbishScanUtils {

    /**
     * Resolved once when the object is first used; scanApplicationCacheData and
     * scanAppUninstallResidue build "<root>/Android/data/" from it.
     */
    val rootPath: String = Environment.getExternalStorageDirectory().toString()

    //系统缓存
    private val TYPE_CACHE_SYSTEM = 0
    //应用缓存
    private val TYPE_CACHE_FILE = 1
    //广告空文件夹
    private val TYPE_AD_NULL = 2
    //*.log
    private val TYPE_AD_LOG = 3
    //*.tmp
    private val TYPE_AD_INTERIM = 4
    //广告其他
    private val TYPE_AD_OTHER = 5
    //安装包未安装
    private val TYPE_PACKAGE_UN_INSTALL = 6
    //安装包已安装-相同版本
    private val TYPE_PACKAGE_INSTALL = 7
    //安装包已安装-更旧版本
    private val TYPE_PACKAGE_OLD_VERSION = 8
    //安装包已安装-更新版本
    private val TYPE_PACKAGE_NEW_VERSION = 9

    //扫描缓存
    fun scanFileCacheData(rootFile: File, emitter: ObservableEmitter<FileDetailBean>) {
        // Only direct children that are regular files are emitted as TYPE_CACHE_FILE, and
        // subdirectories are skipped rather than descended into. An unreadable or empty root emits
        // nothing.
        if (rootFile.listFiles() != null) {
            val childFiles = rootFile.listFiles()
            if (childFiles.size != 0) {
                for (fileItem in Objects.requireNonNull(rootFile.listFiles())) {
                    if (fileItem.isDirectory){
                        continue
                    }else{
                        // The size falls back to the name length when the measured length is zero;
                        // see addFileDetailBeanInfo.
                        val fileDetailBean = addFileDetailBeanInfo(fileItem)
                        fileDetailBean.fileType = TYPE_CACHE_FILE
                        emitter.onNext(fileDetailBean)
                    }
                }
            }

        }
    }

    fun scanApplicationCacheData(e: ObservableEmitter<FileDetailBean>) {

        // Each directory under Android/data is taken as a package name, and only installed,
        // non-system packages are considered.
        val path = "$rootPath/Android/data/"

        FileUtils.listFilesInDir(path, false)?.let {
            for (item in it) {
                val packageName = item.name
                if (StringUtils.isEmpty(packageName)) continue
                if (!PackageUtils.isAppInstalled(packageName)) continue
                if (PackageUtils.isAppSystem(packageName)) continue
                val filePath = "$path$packageName/cache"
                val cacheFiles = File(filePath)
                // An app is reported only if its cache subfolder holds more than zero bytes in
                // total. One entry stands for the whole folder and is labelled with the app's name
                // rather than the folder name.
                if (FileHelper.getAllFileLength(cacheFiles) > 0) {
                    val appInfo: PackageUtils.AppInfo? = PackageUtils.getAppInfo(packageName)
                    // If PackageUtils cannot resolve the app, nothing is emitted for it even
                    // though its cache is non-empty.
                    if (appInfo != null) {
                        val fileDetailBean = FileDetailBean()
                        fileDetailBean.fileName = appInfo.name ?: ""
                        fileDetailBean.appPackage = appInfo.packageName ?: ""
                        fileDetailBean.setCreateTime(cacheFiles.lastModified())
                        fileDetailBean.filePath = cacheFiles.absolutePath
                        fileDetailBean.fileType = TYPE_CACHE_SYSTEM
                        var length = FileHelper.getAllFileLength(cacheFiles)
                        if (length <= 0) {
                            length = fileDetailBean.fileName.length.toLong()
                        }
                        fileDetailBean.fileSize = length
                        e.onNext(fileDetailBean)
                    }
                }

            }
        }
    }

    /** 获取应用卸载残留文件扫描 */
    fun scanAppUninstallResidue(e: ObservableEmitter<FileDetailBean>) {
        val path = "$rootPath/Android/data/"
        FileUtils.listFilesInDir(path, false)?.let {
            for (item in it) {
                val file = File(path + item.name)

                // A folder counts as residue when its name is empty or names a package that is not
                // installed, unless PackageUtils reports it as a system package. For example,
                // "com.example.gone" with no such app installed is emitted.
                if ((!StringUtils.isEmpty(item.name) && PackageUtils.isAppInstalled(item.name)) || PackageUtils.isAppSystem(item.name)) {
                    continue
                } else {
                    val residueBean = FileDetailBean()
                    // Residue findings from both passes carry type 10, which has no named constant
                    // in this object.
                    residueBean.fileType = 10
                    residueBean.fileName = file.name
                    residueBean.filePath = file.absolutePath
                    residueBean.setCreateTime(file.lastModified())
                    val fileSize: Long = FileHelper.getAllFileLength(file)
                    if (fileSize <= 0) {
                        residueBean.fileSize = residueBean.fileName.length.toLong()
                    } else {
                        residueBean.fileSize = fileSize
                    }
                    e.onNext(residueBean)
                }

            }
        }

        // Second pass: marker records from the bundled asset list folder paths on shared storage
        // tied to sets of packages. The JSON is parsed afresh on each call, so the isInstallApp
        // flags set below do not carry over between calls.
        val markersJson =
                ResourceUtils.readAssets2String("db_clutter_markers.json")
        val dbMrk: List<ClutterMarkersBean> =
                GsonUtils.jsonToArrayList(markersJson, ClutterMarkersBean::class.java)

        // Ends with "/" because marker paths are appended directly and so are read relative to the
        // storage root.
        val optRootStr = Environment.getExternalStorageDirectory().absolutePath + "/"
        if (!StringUtils.isEmpty(optRootStr)) {
            val paths: MutableList<String> = mutableListOf()
            // First loop: a record counts as installed as soon as any one of its packages is
            // installed. All of that record's non-empty marker paths are then collected as paths
            // still in use.
            for (record in dbMrk) {
                if (record.pkgs != null) {
                    for (pkg in record.pkgs) {
                        if (PackageUtils.isAppInstalled(pkg)) {
                            record.isInstallApp = true
                            break
                        }
                    }
                    if (record.isInstallApp) {
                        for (remToNote in record.mrks) {
                            if (!StringUtils.isEmpty(remToNote.path)) {
                                paths.add(remToNote.path)
                            }
                        }
                    }
                }
            }
            // Second loop: only records with no installed package are checked, and their markers
            // become residue candidates.
            for (record in dbMrk) {
                if (record.isInstallApp) {
                    continue
                }
                for (remToNote in record.mrks) {
                    if (remToNote.loc == "SDCARD") {
                        var has = false
                        // Markers carrying the "common" flag are never reported.
                        if (remToNote.flags != null && !remToNote.flags.isEmpty() && remToNote.flags.contains(
                                        "common"
                                )
                        ) {
                            has = true
                        }
                        if (!has && !StringUtils.isEmpty(remToNote.path)) {
                            var isIn = false
                            for (packagePath in paths) {
                                // A candidate is dropped when any in-use path starts with it, so a
                                // parent of an installed app's folder is kept. With in-use
                                // "tencent/MicroMsg", candidate "tencent" is skipped while
                                // "tencent/QQ" is not.
                                if (!StringUtils.isEmpty(packagePath) && packagePath.startsWith(remToNote.path)) {
                                    isIn = true
                                }
                            }
                            if (!isIn) {
                                val filepath = optRootStr + remToNote.path
                                val residueFile =
                                        FileUtils.getFileByPath(filepath)
                                // Only existing paths with a positive total length are emitted;
                                // unlike the first pass, there is no name-length fallback.
                                if (FileUtils.isFileExists(residueFile)) {
                                    val fileSize: Long = FileHelper.getAllFileLength(residueFile)
                                    if (fileSize > 0) {
                                        val residueBean = FileDetailBean()
                                        residueBean.fileName = residueFile.name
                                        residueBean.filePath = filepath
                                        residueBean.fileType = 10
                                        residueBean.setCreateTime(residueFile.lastModified())
                                        residueBean.fileSize = fileSize
                                        e.onNext(residueBean)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Completes the stream after both passes; an exception thrown earlier means this call is
        // never reached.
        e.onComplete()
    }


    /** 扫描安装包文件 */
    fun scanInstallPackageFile(rootFile: File?, e: ObservableEmitter<FileDetailBean>) {
        // Recursively walks rootFile and emits one entry per regular file whose name ends in
        // ".apk" in any letter case. A null or unlistable root emits nothing.
        if (rootFile != null) {
            val childFiles = rootFile.listFiles()
            if (childFiles != null && childFiles.isNotEmpty()) {

                for (item in childFiles) {
                    if (item.name.uppercase()
                                    .endsWith(".apk".uppercase()) && FileUtils.isFile(item)
                    ) {
                        var versionName = ""
                        var title = ""
                        var icon: Drawable? = null
                        // These defaults apply when the archive cannot be parsed: type
                        // TYPE_PACKAGE_UN_INSTALL, empty package and version, no icon, and the
                        // file name used as the title.
                        var type = TYPE_PACKAGE_UN_INSTALL
                        var packName = ""

                        val packageInfo: ApplicationInfo? = PackageUtils.getPackageInfo(
                                Utils.getApp(),
                                item.absolutePath
                        )
                        if (packageInfo != null) {
                            packName = packageInfo.packageName
                            val pinfo: PackageInfo? =
                                    Utils.getApp().packageManager.getPackageArchiveInfo(
                                            item.absolutePath, PackageManager.GET_ACTIVITIES
                                    )
                            versionName = pinfo?.versionName?:""

                            // For an installed package, name and icon come from the installed app,
                            // and the type compares version codes. Installed 5 against archive 7
                            // gives NEW_VERSION, 5 against 5 gives INSTALL, and 5 against 3 gives
                            // OLD_VERSION; an unreadable archive version counts as 0.
                            if (PackageUtils.isAppInstalled(packName)) {
                                title = PackageUtils.getAppName(packName)
                                icon = PackageUtils.getAppIcon(packName)
                                val oldVersion: Int = PackageUtils.getAppVersionCode(packName)
                                val newVersion: Int = pinfo?.versionCode ?: 0

                                type = if (newVersion > oldVersion) {
                                    TYPE_PACKAGE_NEW_VERSION
                                } else if (newVersion == oldVersion) {
                                    TYPE_PACKAGE_INSTALL
                                } else {
                                    TYPE_PACKAGE_OLD_VERSION
                                }
                            } else {
                                type = TYPE_PACKAGE_UN_INSTALL
                                // Pointing the ApplicationInfo at the archive path lets
                                // PackageManager load the label and icon from the APK file itself.
                                packageInfo.sourceDir = item.absolutePath
                                packageInfo.publicSourceDir = item.absolutePath
                                title = Utils.getApp().packageManager.getApplicationLabel(packageInfo) as String
                                icon = Utils.getApp().packageManager.getApplicationIcon(packageInfo)
                            }
                        }
                        val length = item.length()
                        val apkBean = FileDetailBean()

                        apkBean.fileName = if (!StringUtils.isEmpty(title)) title else item.name
                        apkBean.versionName = versionName
                        // The icon is stored as a Base64 PNG string, so the bean carries no
                        // Drawable.
                        icon?.let { apkBean.icon = bitmapToString(it) }
                        apkBean.fileType = type
                        apkBean.filePath = item.absolutePath
                        apkBean.appPackage = packName
                        apkBean.setCreateTime(item.lastModified())
                        if (length <= 0) {
                            apkBean.fileSize = apkBean.fileName.length.toLong()
                        } else {
                            apkBean.fileSize = length
                        }
                        e.onNext(apkBean)
                    }
                    // Directories are recursed into with the same emitter. A directory named like
                    // ".apk" fails the isFile check above and is only descended into.
                    if (item.isDirectory){
                        //递归
                        scanInstallPackageFile(item , e)
                    }


                }
            }
        }
    }

    /**
     * Renders the drawable to a bitmap, encodes it as PNG and returns Base64 text. PNG is
     * lossless, so the quality value 100 has no effect, and Base64.DEFAULT inserts line breaks
     * every 76 characters. Returns an empty string if the conversion yields no bitmap.
     */
    private fun bitmapToString(drawable: Drawable): String {

        val bitmap = ConvertUtils.drawable2Bitmap(drawable) ?: return ""

        val baos = ByteArrayOutputStream()
        //压缩位图
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        //将压缩的位图转换成字节数组输出流
        //获取字节数组输出流的数组byte
        val bytes = baos.toByteArray()
        //通过Base64将我们的字节数组进行编码编码成String类型的字符串
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    /**
     * An empty array yields a BitmapDrawable with no bitmap instead of failing. Bytes that
     * BitmapFactory cannot decode likewise leave the bitmap null.
     */
    fun byteToDrawable(bytes: ByteArray): Drawable {
        val bitmap: Bitmap? = if (bytes.isNotEmpty()) {
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } else {
            null
        }
        return BitmapDrawable(Utils.getApp().resources, bitmap)
    }

    /** 扫描需要清理的文件，xxx.tmp 等后缀名的文件**/
    fun scanSuffixFile(rootFile: File?, e: ObservableEmitter<FileDetailBean>) {
        // Any exception during the walk is logged and ends the scan of this directory level.
        // Entries already emitted stay emitted, and nested levels catch their own errors.
        try {
            if (rootFile != null) {
                val childFiles = rootFile.listFiles()
                if (childFiles != null && childFiles.isNotEmpty()) {
                    for (item in childFiles) {
                        // A regular file ending in ".tmp" in any letter case is emitted as
                        // TYPE_AD_INTERIM.
                        if (item.name.uppercase().endsWith(".tmp".uppercase()) &&
                                FileUtils.isFile(item)
                        ) {
                            val fileDetailBean = addFileDetailBeanInfo(item)
                            fileDetailBean.fileType = TYPE_AD_INTERIM
                            e.onNext(fileDetailBean)

                        }
                        if (item.isDirectory) {
                            // A directory named log, logs or .log (ignoring case) is emitted whole
                            // as TYPE_AD_LOG and not descended into; its size comes from
                            // getDirLength.
                            if ("log".uppercase() == item.name.uppercase() ||
                                    "logs".uppercase() == item.name.uppercase() || ".log".uppercase() == item.name.uppercase()
                            ) {
                                val fileDetailBean = addFileDetailBeanInfo(item)
                                fileDetailBean.fileType = TYPE_AD_LOG
                                e.onNext(fileDetailBean)
                                continue
                            } else {
                                //递归
                                scanSuffixFile(item , e)
                            }
                        } else {
                            // Among non-directories, a regular file ending in ".log" is emitted as
                            // TYPE_AD_LOG.
                            if (item.name.uppercase().endsWith(".log".uppercase()) &&
                                    FileUtils.isFile(item)
                            ) {
                                val fileDetailBean = addFileDetailBeanInfo(item)
                                fileDetailBean.fileType = TYPE_AD_LOG
                                e.onNext(fileDetailBean)
                            }
                        }
                    }
                } else {
                    // Reached when the listing is empty or null, so both an empty folder and one
                    // that cannot be listed are reported as TYPE_AD_NULL.
                    if (rootFile.isDirectory) {
                        val fileDetailBean = addFileDetailBeanInfo(rootFile)
                        fileDetailBean.fileType = TYPE_AD_NULL
                        e.onNext(fileDetailBean)
                    }
                }
            }
        }catch (y:Exception){
            Logger.d("错误信息=====$y")
        }
    }

    /**
     * Fills the common fields but leaves fileType for the caller to set. The size comes from
     * getDirLength and falls back to the name length when that is zero or negative, so an empty
     * "a.tmp" reports 5.
     */
    fun addFileDetailBeanInfo(file: File): FileDetailBean {
        val fileDetailBean = FileDetailBean()
        val fileLength: Long = FileHelper.getDirLength(file)
        fileDetailBean.fileName = file.name
        fileDetailBean.setCreateTime(file.lastModified())
        fileDetailBean.filePath = file.absolutePath
        if (fileLength <= 0) {
            fileDetailBean.fileSize =
                    fileDetailBean.fileName.length.toLong()
        } else {
            fileDetailBean.fileSize = fileLength
        }
        return fileDetailBean
    }

}
