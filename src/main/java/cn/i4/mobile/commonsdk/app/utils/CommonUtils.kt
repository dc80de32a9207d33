/*
 * Central table of storage paths, shared key strings and integer codes for the app. Almost every
 * path is a lazy property that appends a subfolder to getBaseDir() or to another path, creates
 * that folder on first read and then keeps the string. A later change in storage state therefore
 * does not move a path that has already been read, while a fresh getBaseDir() call would follow
 * it. The pdf paths nest under pdf, and downloadFontPath nests under downloadPath. rootPath,
 * getAppDir, downloadWallpaperPath and downloadRingtonePath are plain properties set when the
 * object is first initialized, and the last two read downloadPath at that moment, so its lazy
 * block runs then.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.os.Environment
import cn.i4.mobile.commonsdk.app.ext.addSeparator
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * Singleton, so every caller shares the same cached path strings. The object is initialized on
 * first access to any member except the const vals, which are read without touching it.
 * scanFilePaths is one shared mutable list, so additions or removals made by one caller are seen
 * by all.
 */
object CommonUtils {
    /**
     * 文件根路径
     */
    val rootPath = Environment.getExternalStorageDirectory().absolutePath
    /**
     * 文件存放路径
     */
    var getAppDir = rootPath + File.separator + "i4Tools" + File.separator

    /**
     * A default lazy is synchronized, so the initializer runs at most once per process even if
     * threads race on the first read. apply returns the path string itself, keeping the trailing
     * separator so callers can append a file name. Example: with mounted storage and rootPath
     * /storage/emulated/0 this yields /storage/emulated/0/i4Tools/libLog/.
     */
    val libLogPath: String by lazy {
        (getBaseDir() + "libLog" + File.separator)
            .apply { FileUtils.createOrExistsDir(this) }
    }

    /**
     * 获取根目录
     */
    fun getBaseDir(): String =
        //获取外部存储设备的当前状态(是否可用等等)
        when (Environment.getExternalStorageState()) {
            // Evaluated again on every call, and each call creates the chosen directory as a side
            // effect. Mounted storage gives rootPath plus i4Tools; any other state uses the app's
            // external cache directory instead, or the internal cache directory when that is
            // unavailable. exceptionPath does not go through here and always
            // sits under the internal filesDir.
            Environment.MEDIA_MOUNTED -> {
                (rootPath + File.separator + "i4Tools" + File.separator)
                    .apply { FileUtils.createOrExistsDir(this) }
            }
            else -> {
                ((Utils.getApp().externalCacheDir ?: Utils.getApp().cacheDir).toString() + File.separator + "i4Tools" + File.separator)
                    .apply { FileUtils.createOrExistsDir(this) }
            }
        }

    /**
     * 文件下载路径
     */
    val downloadPath: String by lazy {
        (getBaseDir() + "download" + File.separator)
            .apply { FileUtils.createOrExistsDir(this) }
    }
    /**
     *文件回收站路径
     */
    val recyclePath: String by lazy {
        (getBaseDir() + "Recycle" + File.separator)
            .apply { FileUtils.createOrExistsDir(this) }
    }
    /**
     * 文件缓存路径
     */
    val cachePath: String by lazy {
        (getBaseDir() + "cache" + File.separator)
            .apply { FileUtils.createOrExistsDir(this) }
    }

    /**
     * Unlike the other paths, this one names a file, has no trailing separator and is created with
     * createOrExistsFile, which also creates missing parent folders. It sits directly in the base
     * folder, so the storage it lands on depends on the storage state at its first read.
     */
    val guidPath: String by lazy {
        (getBaseDir() + "application.guid")
            .apply { FileUtils.createOrExistsFile(this) }
    }

    /**
     * 壁纸下载路径
     */
    val downloadWallpaperPath: String = downloadPath + "wallpaper" + File.separator

    /**
     * 铃声下载路径
     */
    val downloadRingtonePath: String = downloadPath + "ringtone" + File.separator

    /**
     * 字体下载路径
     */
    val downloadFontPath: String by lazy {
        (downloadPath + "font")
            .apply { FileUtils.createOrExistsDir(this) }
    }

    /**
     * 异常日志路径
     */
    val exceptionPath: String by lazy {
        (Utils.getApp().filesDir.path.addSeparator() + "throwable" + File.separator)
            .apply { FileUtils.createOrExistsDir(this) }
    }

    /**
     * http 导入路径
     */
    val httpImportPath: String by lazy {
        (getBaseDir() + "Imports" + File.separator)
            .apply { FileUtils.createOrExistsDir(this) }
    }

    /**
     * 导出根目录
     */
    val exportPath: String by lazy {
        (getBaseDir() + "export" + File.separator)
            .apply { FileUtils.createOrExistsDir(this) }
    }

    ///PDF(工具的根目录)
    val pdf: String by lazy {
        (getBaseDir() + "pdf" + File.separator)
            .apply { FileUtils.createOrExistsDir(this) }
    }

    /**
     * PDF合并后的文件路径
     */
    val pdfMergePath: String by lazy {
        (pdf + "merge" + File.separator)
            .apply { FileUtils.createOrExistsDir(this) }
    }

    /**
     * pdf拆分后的文件存放位置
     */
    val pdfSplitPath: String by lazy {
        (pdf + "split" + File.separator)
            .apply { FileUtils.createOrExistsDir(this) }
    }
    /**
     * PDF页面转成图片后存放的位置
     */
    val pdfOutputPhotoPath: String by lazy {
        (pdf + "photo" + File.separator)
            .apply { FileUtils.createOrExistsDir(this) }
    }

    /**
     * 文件下载转换路径
     */
    val pdfDownloadPath: String by lazy {
        (pdf + "download" + File.separator)
            .apply { FileUtils.createOrExistsDir(this) }
    }

    /**
     * 文件选择类型
     */
    const val fileType = "FileType"

    /**
     * 文件上次传输文件操作类型
     */
    const val fileOperationType = "fileOperationType"

    /**
     * 弹窗显示标识
     */
    const val dialogShowTag = "dialogShowTag"

    /**
     * 文件路径传值
     */
    const val filePath = "filePath"

    /**
     * 转换类型
     */
    const val convertType = "convertType"

    /**
     * 图片集合
     */
    const val imagePaths = "imagePaths"

    /**
     * 文件转化状态值
     */
    object FileTransitionState {
        /**
         * 下载完成
         */
        const val downloadComplete = 0

        /**
         * 转换中
         */
        const val conversionInProgress = 1

        /**
         * 转换完成
         */
        const val convertComplete = 2
    }

    /**
     * 文件类型
     */
    object FileType {
        /**
         * Sentinel for a file that matches none of the types below. It lies outside the range 0 to
         * 6 used by the real types, so a test such as type >= 0 separates known types from unknown
         * ones.
         */
        const val unknown = -1

        /**
         * word
         */
        const val word = 0

        /**
         * excel
         */
        const val excel = 1

        /**
         * ppt
         */
        const val ppt = 2

        /**
         * pdf
         */
        const val pdf = 3

        /**
         * txt
         */
        const val txt = 4

        /**
         * Install package type. With it, the known codes run without gaps from word 0 to image 6.
         */
        const val apk = 5

        /**
         * 图片
         */
        const val image = 6
    }

    /**
     * Codes for the operation last applied to a file: conversion plus four PDF operations,
     * numbered 0 to 4. They reuse the same small integers as FileType and FileTransitionState, so
     * an Int read back must be interpreted by the key it came from, not by its value alone.
     */
    object FileOperationType {
        /**
         * 文件转换
         */
        const val convert = 0

        /**
         * pdf拆分
         */
        const val pdfSplit = 1

        /**
         * pdf合并
         */
        const val pdfMerge = 2

        /**
         * pdf加密
         */
        const val pdfEncryption = 3


        /**
         * pdf压缩
         */
        const val pdfCompress = 4

    }

    /**
     * 安装包下载分享地址
     */
   const val downloadApkUrlShare="https://res-android.example/down/index.html"

    /**
     *扫描文件的目录
     */
    val scanFilePaths = mutableListOf(
            "export-chat",
            "Android/data/jp.naver.line.android/files/lineKeep/original",
            "lineKeep/original",
            "item",
            "WhatsApp/Media/WhatsApp Documents",
            "document",
            "all_downloads",
            "Android/data/com.android.chrome/files/Download",
            "Android/data/com.android.email",
            "Android/data/com.android.email/files/Attachments",
            "Download",
            "downloads",
            "Android/data/com.tencent.mm/MicroMsg/Download",
            "tencent/QQfile_recv",
            "Android/data/com.tencent.mobileqq/Tencent/QQfile_recv",
            "tencent/QQLitefile_recv",
            "tencent/QQmail/attachment",
            "tencent/QQifile_recv",
            "tencent/TIMfile_recv",
            "Yixin/file",
            "Yixin/mail",
            "UCDownloads",
            "UCDownloadsHD",
            "QQBrowser/\u6587\u6863",
            "MxBrowser/Downloads",
            "kbrower_fast/download",
            "360Chrome/download",
            "baidu/flyflow/downloads",
            "Android/data/com.tencent.androidqqmail/cache/attachment",
            "yahoo mail/attachments",
            "Android/data/com.my.mail/cache/attachments",
            "Netease/163mail",
            "Netease/Mail",
            "\u5fae\u4e91\u4fdd\u5b58\u7684\u6587\u4ef6",
            "Android/data/com.dropbox.android/files",
            "Android/data/com.google.android.apps.docs/files",
            "Android/data/com.evernote/files/Temp/Shared",
            "BaiduNetdisk",
            "\u6211\u7684\u5feb\u76d8",
            "Android/data/com.adobe.reader/files",
            "Android/data/com.microsoft.office.officehub/files",
            "Android/data/com.google.android.apps.docs.editors.sheets/files",
            "Android/data/com.google.android.apps.docs.editors.slides/files",
            "Android/data/com.infraware.office.link/files",
            "Android/data/com.mobisystems.office/files",
            "Android/data/com.google.android.apps.docs.editors.docs/files",
            "DuoKan/Downloads",
            "Android/obb/com.xunlei.downloadprovider",
            "iReader",
            "zapya/misc",
            "Android/data/com.amazon.kindle/files",
            "Android/data/com.utorrent.client/files/Download",
            "beam",
            "qiezi/files",
            ".desktop",
            ".desktop_pad",
            ".desktop_phone",
            "Android/data/com.qzone/cache/image",
            "tencent/MicroMsg",
            "tencent/MobileQQ",
            "tencent/msflogs/com/tencent/mobileqq",
            "autonavi",
            "autonavidata50",
            "mipush",
            "Android/data/com.tencent.news",
            "Android/data/com.zhihu.android",
            "BaiduMap",
            "DingTalk",
            "i4Tools",
        )

    /**
     *SCREEN_SHOT
     */
    const val SCREEN_SHOT_CODE = 200

    /**
     * SCREEN_CAST
     */
    const val SCREEN_CAST_CODE = 300

}
