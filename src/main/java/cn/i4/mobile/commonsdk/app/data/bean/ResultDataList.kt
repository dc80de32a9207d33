/*
 * Response code with an optional paged list.
 */
package cn.i4.mobile.commonsdk.app.data.bean

data class ResultDataList<out T>(
    val code: Int,
    val data: ListBean<T>?,
){
    /**
     * Empty when data is null or its list is null or empty.
     */
    fun isEmpty():Boolean = data == null || data.isEmpty()
}
