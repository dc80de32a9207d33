/*
 * Error callback that logs the throwable at debug level through Logger.
 */
package cn.i4.mobile.device.state

import cn.i4.mobile.commonsdk.app.utils.Logger

internal object StorageErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Logger.d("error >>>> $it")
    }
}
