/*
 * A failure callback for an item transfer that sets the item's status to 3, whatever the error,
 * and then recomputes total progress.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem

internal class ItemImageFailure(
    private val item: WifiOldSendLoadItem,
    private val viewModel: WifimAcceptDataViewModel
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        item.transmissionStatus = 3
        viewModel.getChangeTotalProgress()
    }
}
