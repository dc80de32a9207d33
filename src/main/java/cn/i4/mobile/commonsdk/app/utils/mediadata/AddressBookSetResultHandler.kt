/*
 * Logs the Boolean result, then calls the completion callback whether the result is true or false.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import com.blankj.utilcode.util.LogUtils

class AddressBookSetResultHandler(private val complete: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        LogUtils.e("设置通讯录数据", "设置结果it==$it")
        complete()
    }
}
