/*
 * Returns one page of a list, with pages counted from 0. With 25 items and size 10, page 2 holds
 * items 20 to 24 and page 3 is empty.
 */
package cn.i4.mobile.commonsdk.app.utils

// 列表分页
fun <T> listPage(list: List<T>?, page: Int, size: Int): List<T> {
    return if (list.isNullOrEmpty()) {
        emptyList()
    } else if (list.size < page * size) {
        emptyList()
    } else if (list.size >= page * size && list.size <= (page + 1) * size) {
        list.subList(page * size, list.size)
    } else {
        list.subList(page * size, (page + 1) * size)
    }
}
