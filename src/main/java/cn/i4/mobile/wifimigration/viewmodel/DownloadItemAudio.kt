/*
 * Downloads the sender's audio entries into the local audio folder, one at a time, while the view
 * model's scope stays active. Each entry is reported back to the sender. Its size then moves from
 * the header's remaining total into the item's counters, and overall progress is refreshed.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem
import cn.i4.mobile.wifimigration.network.wifiApiService
import cn.i4.mobile.wifimigration.utils.WifiCommon

import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils

import java.io.File

import kotlinx.coroutines.isActive

internal suspend fun WifimAcceptDataViewModel.downloadItemAudio(item:WifiOldSendLoadItem){

    val audioList = wifiApiService.getItemAudio()
    item.transmissionStatus = 1 // 筛选recyclerview进度条中正在下载
    LogUtils.e(TAG, "获取的音频总个数==${audioList.size}")
    for (audio in audioList) {
        if (viewModelScope.isActive){
            //获取下载存储的路径  创建 / 判断是否存在
            val wifiDownloadAudio = WifiCommon.wifiDownloadAudioPath
            //获取文件名称并判断
            val fileName =
                FileUtils.getFileName(audio.fileNewName)
            val file =
                FileUtils.getFileByPath(wifiDownloadAudio + File.separator + fileName)
            // A local file whose length equals the listed size is not fetched again but still
            // counted. For example, a 2048-byte entry with a 2048-byte file on disk is skipped.
            if (FileUtils.isFileExists(file) && file.length() == audio.size) {
                //判断本地文件是否存在并且相同大小的不用重新下载

            } else {
                if (FileUtils.createOrExistsFile(file)) {
                    saveDownloadFile(
                        file,
                        wifiApiService.downloadFile(audio.path.orEmpty())
                    )
                } else {
                    LogUtils.e(TAG, "创建文件失败==" + file.absolutePath)
                }
            }
            // A failed sent-count notice is only logged, so the counters below still advance.
            try {
                wifiApiService.updatesSentNumber("itemAudio",audio.size)
            }catch (e:Exception){
                LogUtils.e("通知发送端更新","错误${e}")
            }

            item.transmissionNumber++
            item.transmissionFileSize += audio.size

            headerDataBean.transmissionAllSize =
                headerDataBean.transmissionAllSize - audio.size
            getChangeTotalProgress()
        }else{
            // Cancelling the scope stops the loop before the next entry.
            break
        }


    }
}
