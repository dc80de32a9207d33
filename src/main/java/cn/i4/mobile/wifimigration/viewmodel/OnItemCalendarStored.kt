package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem

import com.blankj.utilcode.util.LogUtils

/**
 * size is the stored entry's size; it moves from the remaining total into this item's totals.
 */
internal fun WifimAcceptDataViewModel.onItemCalendarStored(
    item: WifiOldSendLoadItem,
    size: Long
) {
    LogUtils.e("存储日历成功")
    item.transmissionNumber++
    item.transmissionFileSize += size

    headerDataBean.transmissionAllSize =
        headerDataBean.transmissionAllSize - size
    getChangeTotalProgress()
}
