/*
 * Downloads every listed image into the local image folder, using the same flow as the document
 * download. Each image is checked against its imageSize and fetched from its imagePath. Each image
 * is then reported to the sender under "itemImage", and that reply is logged.
 */
package cn.i4.mobile.wifimigration.viewmodel

import androidx.lifecycle.viewModelScope
import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem
import cn.i4.mobile.wifimigration.network.wifiApiService
import cn.i4.mobile.wifimigration.utils.WifiCommon
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import java.io.File
import kotlinx.coroutines.isActive

internal suspend fun WifimAcceptDataViewModel.downloadItemImages(item: WifiOldSendLoadItem) {
    val wifiOldTransferImages = wifiApiService.getItemImage()
    item.transmissionStatus = 1
    LogUtils.e(TAG, "获取的图片总个数==" + wifiOldTransferImages.size)
    wifiOldTransferImages.forEach { wifiOldTransferImage ->
        if (viewModelScope.isActive) {
            val fileName = FileUtils.getFileName(wifiOldTransferImage.fileNewName)
            //最终保存的文件
            val saveFile = FileUtils.getFileByPath(WifiCommon.wifiDownloadImagePath + File.separator + fileName)
            // If the file exists but its length differs from imageSize, it is overwritten. If
            // imageSize is 0 and the existing file is empty, no download is made.
            if (!FileUtils.isFileExists(saveFile) || saveFile.length() != wifiOldTransferImage.imageSize) {
                val downloadFileUrl = wifiOldTransferImage.imagePath
                if (FileUtils.createOrExistsFile(saveFile) && !downloadFileUrl.isNullOrEmpty()) {
                    val data = wifiApiService.downloadFile(downloadFileUrl)
                    saveDownloadFile(saveFile, data)
                } else {
                    LogUtils.e(TAG, "创建文件失败==" + saveFile.absolutePath)
                }
            }
            // A failed notice leaves the local file in place, and the loop carries on.
            try {
                //通知图片下载完毕
                val reply = wifiApiService.updatesSentNumber("itemImage", wifiOldTransferImage.imageSize)
                LogUtils.e("通知发送端更新", "请求结果updatesSentNumber==$reply")
            } catch (e: Exception) {
                LogUtils.e("通知发送端更新", "错误$e")
            }
            item.transmissionNumber++
            item.transmissionFileSize += wifiOldTransferImage.imageSize
            // transmissionAllSize counts the bytes still to come. With 5000 remaining, a 1200-byte
            // image leaves 3800 before getChangeTotalProgress recomputes the overall progress.
            headerDataBean.run {
                transmissionAllSize -= wifiOldTransferImage.imageSize
                getChangeTotalProgress()
            }
        } else {
            // Because forEach is inline, a cancelled scope ends the whole download here instead of
            // skipping one image.
            return
        }

    }
}
