/*
 * Immutable reply holder that pairs a numeric code and a message with a typed payload.
 */
package cn.i4.mobile.commonsdk.app.data.bean

data class ComResultData<T>(val code: Int, val msg: String, val data: T)
