/*
 * Logs each throwable with LogUtils, then forwards it unchanged to the wrapped error callback.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import com.blankj.utilcode.util.LogUtils

class AddressBookErrorHandler(private val error: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogUtils.e("设置通讯录数据", "设置结果it==$it")
        error.invoke(it)
    }
}
