/*
 * Gathers media sizes by category into shared storage info, derives the remaining used space as
 * other, and passes all six sizes to the view model. It reads the ROM totals from the view model's
 * overview value, so that value must be non-null or the !! throws.
 */
package cn.i4.mobile.device.state

import cn.i4.mobile.commonsdk.app.utils.mediadata.AudioUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.DocumentUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.ImageUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.PackageUtils
import cn.i4.mobile.commonsdk.app.utils.mediadata.VideoUtils
import cn.i4.mobile.device.data.bean.DeviceStorageInfo

internal class PhoneStorageInfoFiller(
    private val storageInfo: DeviceStorageInfo,
    private val viewModel: DeviceOverviewViewModel
) {
    suspend operator fun invoke() {
        storageInfo.imageSize = ImageUtils.getPhotoTotalSize()

        storageInfo.videoSize = VideoUtils.getVideoTotalSize()

        storageInfo.audioSize = AudioUtils.getAudioTotalSize()

        storageInfo.documentSize = DocumentUtils.documentDataSize

        storageInfo.apkSize = PackageUtils.getApkFileSize()

        // Used ROM minus the five categories: 50000 used with categories summing to 42000 gives
        // 8000.
        storageInfo.otherSize =
            (viewModel.deviceOverviewInfo.value!!.romTotalSize - viewModel.deviceOverviewInfo.value!!.romAvailSize) - storageInfo.imageSize - storageInfo.videoSize - storageInfo.audioSize - storageInfo.documentSize - storageInfo.apkSize

        // Indices 0 to 5 map to image, video, audio, document, apk and other.
        viewModel.addDeviceStoragePercentage(0, storageInfo.imageSize)
        viewModel.addDeviceStoragePercentage(1, storageInfo.videoSize)
        viewModel.addDeviceStoragePercentage(2, storageInfo.audioSize)
        viewModel.addDeviceStoragePercentage(3, storageInfo.documentSize)
        viewModel.addDeviceStoragePercentage(4, storageInfo.apkSize)
        viewModel.addDeviceStoragePercentage(5, storageInfo.otherSize)
    }
}
