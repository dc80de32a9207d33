/*
 * Error callback for calendar storage: logs the throwable under the view model's tag, sets status
 * 3 and refreshes progress.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem

import com.blankj.utilcode.util.LogUtils

internal  class GetItemCalendarError( private val model:WifimAcceptDataViewModel,private val item:WifiOldSendLoadItem) : (Throwable) -> Unit  {
    override fun invoke(error: Throwable) {
        LogUtils.e(model.TAG, "保存日历错误error==$error")
        item.transmissionStatus = 3
        model.getChangeTotalProgress()
    }

}
