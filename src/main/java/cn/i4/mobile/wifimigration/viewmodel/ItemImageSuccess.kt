/*
 * A success callback for an item transfer that sets the item's status to 2 and then recomputes
 * total progress.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem

internal class ItemImageSuccess(
    private val item: WifiOldSendLoadItem,
    private val viewModel: WifimAcceptDataViewModel
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        item.transmissionStatus = 2
        viewModel.getChangeTotalProgress()
    }
}
