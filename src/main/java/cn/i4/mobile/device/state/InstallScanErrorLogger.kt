/*
 * Error callback that logs a scan failure at debug level through LogUtils.
 */
package cn.i4.mobile.device.state

import com.blankj.utilcode.util.LogUtils

internal object InstallScanErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogUtils.d("扫描数据出错$it")
    }
}
