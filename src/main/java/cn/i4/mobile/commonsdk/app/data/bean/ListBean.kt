/*
 * Wraps one page of results together with its total count.
 */
package cn.i4.mobile.commonsdk.app.data.bean

data class ListBean<out T>(
    val total: Int,
    val list: T
){
    /**
     * Casts list to List, and a null list counts as empty.
     */
    fun isEmpty():Boolean = (list as List<*>?)?.isEmpty()?:true
}
