/*
 * Downloads every document the sender lists into the local document folder and reports each one
 * back to the sender. After each document it advances the item's counters and the header's
 * remaining total. The view model's scope is checked before each document, so cancelling it stops
 * the loop.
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

internal suspend fun WifimAcceptDataViewModel.downloadItemDocs(item: WifiOldSendLoadItem) {
    val wifiOldTransferDocs = wifiApiService.getItemDoc()
    // Status 1 marks the item as in progress once the list is fetched; ItemImageSuccess sets 2 and
    // ItemImageFailure sets 3.
    item.transmissionStatus = 1
    LogUtils.e(TAG, "获取的文档总个数==" + wifiOldTransferDocs.size)
    wifiOldTransferDocs.forEach { wifiOldTransferDoc ->
        if (viewModelScope.isActive) {
            val fileName = FileUtils.getFileName(wifiOldTransferDoc.fileNewName)
            //最终保存的文件
            val saveFile = FileUtils.getFileByPath(WifiCommon.wifiDownloadDocPath + File.separator + fileName)
            // A local file is reused only if its length equals fileSize. For example, a 400-byte
            // leftover of a 1000-byte document is downloaded again.
            if (!FileUtils.isFileExists(saveFile) || saveFile.length() != wifiOldTransferDoc.fileSize) {
                val downloadFileUrl = wifiOldTransferDoc.filePath
                if (FileUtils.createOrExistsFile(saveFile) && !downloadFileUrl.isNullOrEmpty()) {
                    val data = wifiApiService.downloadFile(downloadFileUrl)
                    saveDownloadFile(saveFile, data)
                } else {
                    LogUtils.e(TAG, "创建文件失败==" + saveFile.absolutePath)
                }
            }
            // The sender is notified and the counters advance even when the download was skipped
            // or the file could not be created. A failed notice is only logged.
            try {
                //通知文档下载完毕
                wifiApiService.updatesSentNumber("documentShow", wifiOldTransferDoc.fileSize)
            } catch (e: Exception) {
                LogUtils.e("通知发送端更新", "错误$e")
            }
            item.transmissionNumber++
            item.transmissionFileSize += wifiOldTransferDoc.fileSize
            headerDataBean.run {
                transmissionAllSize -= wifiOldTransferDoc.fileSize
                getChangeTotalProgress()
            }
        } else {
            // Because forEach is inline, this returns from the whole function rather than skipping
            // one document.
            return
        }

    }
}
