/*
 * Completion callback that redraws the storage ring with the used ROM, computed as total minus
 * available from the view model's overview, together with the storage occupation data. The
 * overview value must be non-null when it runs.
 */
package cn.i4.mobile.device.state

import cn.i4.mobile.device.data.bean.DeviceStorageInfo
import cn.i4.mobile.device.ui.view.RingPercentageView

internal class StorageRingUpdater(
    private val storageInfo: DeviceStorageInfo,
    private val deviceStorageRpv: RingPercentageView,
    private val viewModel: DeviceOverviewViewModel
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        storageInfo.storageOccupyInfo = storageInfo.storageOccupyInfo
        deviceStorageRpv.notify(
            viewModel.deviceOverviewInfo.value!!.romTotalSize - viewModel.deviceOverviewInfo.value!!.romAvailSize,
            storageInfo.storageOccupyInfo
        )
    }
}
