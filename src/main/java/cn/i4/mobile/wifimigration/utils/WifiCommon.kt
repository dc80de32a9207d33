/*
 * Shared mutable settings for Wi-Fi migration: a download flag, cached download directories, item
 * type keys, the peer platform flag and the port. Each directory path is built and created on
 * first access, then cached. Every subfolder is derived from wifiDownloadPath, so reading one also
 * creates the base folder. All paths end with a separator, so file names can be appended directly.
 */
package cn.i4.mobile.wifimigration.utils

import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import com.blankj.utilcode.util.FileUtils
import java.io.File

object WifiCommon {
    /**
     * A plain global var with no synchronization.
     */
    var downloadingTag = false

    val wifiDownloadPath: String by lazy {
        val downloadPath = CommonUtils.getBaseDir() + "wifi" + File.separator
        FileUtils.createOrExistsDir(downloadPath)
        downloadPath
    }

    val wifiDownloadImagePath: String by lazy {
        // For example, the base directory + "wifi/" + "image/".
        val downloadPath = wifiDownloadPath + "image" + File.separator
        FileUtils.createOrExistsDir(downloadPath)
        downloadPath
    }

    val wifiDownloadVideoPath: String by lazy {
        val downloadPath = wifiDownloadPath + "video" + File.separator
        FileUtils.createOrExistsDir(downloadPath)
        downloadPath
    }

    val wifiDownloadAudioPath: String by lazy {
        val downloadPath = wifiDownloadPath + "audio" + File.separator
        FileUtils.createOrExistsDir(downloadPath)
        downloadPath
    }

    val wifiDownloadDocPath: String by lazy {
        val downloadPath = wifiDownloadPath + "doc" + File.separator
        FileUtils.createOrExistsDir(downloadPath)
        downloadPath
    }



    /**
     * String keys for transferable item kinds. The document kind uses "documentShow" rather than
     * the item prefix.
     */
    object ItemType {
        // 联系人
        const val itemContactPerson = "itemContactPerson"

        // 通话记录
        const val itemCallRecords = "itemCallRecords"

        // SMS
        const val itemSMS = "itemSMS"

        // 日历
        const val itemCalendar = "itemCalendar"
        //图片
        const val itemImage = "itemImage"

        //音频
        const val itemAudio = "itemAudio"

        //视频
        const val itemVideo = "itemVideo"
        //文档
        const val documentShow = "documentShow"
        //APK
        const val itemApk = "itemApk"

    }

    //标记连接的安卓还是IOS：true安卓，false:IOS
    var connectionAndroidOrIos = true

    //连接端口号
    var port = 8765
}
