/*
 * Pairs a response code with a payload of any type.
 */
package cn.i4.mobile.commonsdk.app.data.bean

data class ResultData<out T>(
    val code: Int,
    val data: T,
)
