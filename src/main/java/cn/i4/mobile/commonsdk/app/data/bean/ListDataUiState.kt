/*
 * Carries the result of a list request to the UI: success, error text, refresh, empty and
 * more-pages flags, plus the items.
 */
package cn.i4.mobile.commonsdk.app.data.bean

data class ListDataUiState<T>(
    val isSuccess: Boolean, //是否请求成功
    val errMessage: String = "", //请求错误信息
    val isRefresh: Boolean = false, //是否是刷新
    val isEmpty: Boolean = false, //是否是空数据
    val hasMore: Boolean = false, //是否有更多数据
    val isFirstEmpty: Boolean = false, //是否是第一次空数据
    val listData: ArrayList<T> = arrayListOf(), //返回的集合数据
)
