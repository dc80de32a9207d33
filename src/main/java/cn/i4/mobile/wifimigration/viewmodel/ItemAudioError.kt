/*
 * Error callback for the audio transfer: ignores the throwable, sets status 3 and refreshes
 * overall progress.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem

internal  class ItemAudioError( private val item:WifiOldSendLoadItem,private val model:WifimAcceptDataViewModel ) : (Throwable) -> Unit{
    override fun invoke(it: Throwable) {
        item.transmissionStatus = 3
        model.getChangeTotalProgress()
    }

}
