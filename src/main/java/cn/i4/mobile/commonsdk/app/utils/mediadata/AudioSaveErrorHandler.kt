/*
 * Wraps an error callback in a lambda forwarding each Throwable.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

fun audioSaveErrorHandler(error: (Throwable) -> Unit): (Throwable) -> Unit = { error(it) }
