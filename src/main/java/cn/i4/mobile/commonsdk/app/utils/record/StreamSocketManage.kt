/*
 * Exposes the shared StreamServiceSocket singleton as a top-level property for callers.
 */
package cn.i4.mobile.commonsdk.app.utils.record

val socketManage: StreamServiceSocket = StreamServiceSocket.INSTANCE
