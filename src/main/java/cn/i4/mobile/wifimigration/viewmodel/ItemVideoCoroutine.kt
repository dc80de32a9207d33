/*
 * Downloads each video listed by the remote service into the local video directory, skipping files
 * already present at the expected size. For every video, whether it was downloaded, skipped or
 * failed, the code reports its size through updatesSentNumber. It then raises the item's count and
 * transferred size, lowers the header total and recomputes progress. The loop returns early once
 * the view model's scope is no longer active.
 */
package cn.i4.mobile.wifimigration.viewmodel

import androidx.lifecycle.viewModelScope

import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem
import cn.i4.mobile.wifimigration.network.wifiApiService
import cn.i4.mobile.wifimigration.utils.WifiCommon

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.isActive

class ItemVideoCoroutine(
    private val wifiOldSendLoadItemData: WifiOldSendLoadItem,
    private val viewModel: WifimAcceptDataViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {

        val list = wifiApiService.getItemVideo()
        // Status 1 is set only after the list is fetched, so a failing fetch leaves the status
        // unchanged and the exception propagates to the caller.
        wifiOldSendLoadItemData.transmissionStatus = 1
        LogUtils.e(viewModel.TAG, "获取的视频总个数==${list.size}")
        for (filesBeanData in list) {
            // 当协程取消后，除非在协程里面进行主动挂起操作，否则所有的协程里面的方法会照常执行，倘若
            // 只想在协程取消后不执行列表循环里面的方法，那要在循环里面开始的地方加入下面的代码，这样就会判断协程是否活动，如果不活动，那要当前的循环也跳出
            if (!viewModel.viewModelScope.isActive) {
                return
            }
            val fileName = FileUtils.getFileName(filesBeanData.fileNewName)

            val file =
                FileUtils.getFileByPath(WifiCommon.wifiDownloadVideoPath + fileName)

            // A file whose length matches counts as done. A partial file, such as 400 of 1000
            // bytes, goes to the download branch instead.
            if (FileUtils.isFileExists(file) && file.length() == filesBeanData.videoSize) {
                LogUtils.e(viewModel.TAG, "文件存在---path==${file.path}")
            } else {
                // 判断创建文件成功不成功，成功的话，再进行下载操作
                if (FileUtils.createOrExistsFile(file) && !filesBeanData.videoPath
                        .isNullOrEmpty()
                ) {
                    // Download errors are only printed, so the loop still counts this video below.
                    try {
                        val body =
                            wifiApiService.downloadFile(filesBeanData.videoPath!!)//下载地址
                        viewModel.saveDownloadFile(file, body)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    LogUtils.e(viewModel.TAG, "创建文件失败==${file.absolutePath}")
                }

            }
            try {
                wifiApiService.updatesSentNumber("itemVideo", filesBeanData.videoSize)
            } catch (e: Exception) {
                LogUtils.e("通知发送端更新", "错误" + e)

            }
            wifiOldSendLoadItemData.run {
                transmissionNumber += 1
                transmissionFileSize += filesBeanData.videoSize
            }

            viewModel.run {
                headerDataBean.transmissionAllSize -= filesBeanData.videoSize
                getChangeTotalProgress()
            }
        }

    }
}
