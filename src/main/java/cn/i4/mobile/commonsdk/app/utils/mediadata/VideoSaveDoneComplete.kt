/*
 * Runs the completion callback on the main dispatcher, suspending until it returns.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun videoSaveDoneComplete(complete: () -> Unit) {
    withContext(Dispatchers.Main) { complete() }
}
