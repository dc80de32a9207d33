/*
 * Error callback for saving contacts: it logs the Throwable under the view model's TAG, sets the
 * item's transmissionStatus to 3 and recomputes total progress.
 */
package cn.i4.mobile.wifimigration.viewmodel

import cn.i4.mobile.wifimigration.data.bean.WifiOldSendLoadItem
import com.blankj.utilcode.util.LogUtils

//存储失败回调
internal class GetItemContactPersonError(
    private val model: WifimAcceptDataViewModel,
    private val item: WifiOldSendLoadItem,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        LogUtils.e(model.TAG, "保存联系人错误error==$error")
        item.transmissionStatus = 3
        model.getChangeTotalProgress()
    }
}
