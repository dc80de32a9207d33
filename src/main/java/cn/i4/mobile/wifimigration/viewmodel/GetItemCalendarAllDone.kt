/*
 * Runs once all calendar entries are stored: marks the item finished with status 2 and refreshes
 * overall progress.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem

import com.blankj.utilcode.util.LogUtils

internal  class GetItemCalendarAllDone(private  val item:WifiOldSendLoadItem ,private val model:WifimAcceptDataViewModel ) : () -> Unit {
    override fun invoke() {
        LogUtils.e("存储全部日历成功")
        //修改进度条完成
        item.transmissionStatus = 2
        model.getChangeTotalProgress()
    }

}
