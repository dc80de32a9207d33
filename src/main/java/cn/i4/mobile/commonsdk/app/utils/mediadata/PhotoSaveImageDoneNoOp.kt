/*
 * Completion callback that takes a Unit result and ignores it.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

val photoSaveImageDoneNoOp: (Unit) -> Unit = { }
