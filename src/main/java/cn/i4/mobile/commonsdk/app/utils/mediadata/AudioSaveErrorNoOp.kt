/*
 * Error callback that accepts any Throwable and does nothing.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

val audioSaveErrorNoOp: (Throwable) -> Unit = { }
