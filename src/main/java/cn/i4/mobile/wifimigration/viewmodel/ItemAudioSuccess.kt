/*
 * Completion callback for the audio transfer: sets the item's status to 2 and refreshes overall
 * progress.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem

internal  class ItemAudioSuccess(private val item: WifiOldSendLoadItem,private val model:WifimAcceptDataViewModel )  : (Unit)->Unit{
    override fun invoke(it: Unit) {
        item.transmissionStatus = 2
        model.getChangeTotalProgress()
    }

}
