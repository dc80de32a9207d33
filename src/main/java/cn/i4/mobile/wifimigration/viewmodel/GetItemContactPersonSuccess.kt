/*
 * Callback run after contacts are saved; its Int argument is used as a contact count, not a byte
 * size.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem
import com.blankj.utilcode.util.LogUtils

//存储成功回调
internal class GetItemContactPersonSuccess(
    private val item: WifiOldSendLoadItem,
    private val model: WifimAcceptDataViewModel,
) : (Int) -> Unit {
    override fun invoke(size: Int) {
        LogUtils.e("存储联系人成功")
        item.transmissionNumber += size
        // Each contact counts as 1024 bytes, so size 3 adds 3 to the count and 3072 to the item,
        // and takes 3072 from the remaining total.
        item.transmissionFileSize += size * 1024
        model.headerDataBean.transmissionAllSize -= size * 1024
        model.getChangeTotalProgress()
    }
}
