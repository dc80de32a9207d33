/*
 * Suspend extension on CoroutineScope that simply calls complete once.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.systemPhotoSaveCompleteFirst(complete: () -> Unit) {
    complete()
}
