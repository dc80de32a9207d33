/*
 * Same shape as ResultData: a response code plus a payload.
 */
package cn.i4.mobile.commonsdk.app.data.bean

data class ResultDataSwitch<out T>(
    val code: Int,
    val data: T,
)
