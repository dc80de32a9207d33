/*
 * Collection helpers: filtering into a new mutable list, filtering and mapping in a single pass,
 * and showing a toast instead of running a callback when a collection is empty.
 */
package cn.i4.mobile.commonsdk.app.ext

import com.blankj.utilcode.util.ToastUtils

/**
 * @param predicate 函数返回 true 里的数据 填入 收集结果
 * @return 筛选出来的结果
 */
inline fun <T> Iterable<T>.fillMap(predicate: (T) -> Boolean = { true }): MutableList<T> {
    val list: MutableList<T> = mutableListOf()
    for (item in this)
        if (predicate(item))
            list.add(item)

    return list
}

/**
 * predicate is checked before operation, so operation only runs on items that pass; with the
 * default predicate every item is mapped.
 */
inline fun <T, M> Iterable<T>.fillFlatMap(predicate: (T) -> Boolean = { true }, operation: (item: T) -> M): MutableList<M> {
    val list: MutableList<M> = mutableListOf()
    for (item in this)
        if (predicate(item))
            list.add(operation(item))

    return list
}

/**
 * 校验集合
 *
 * @param toastResource 吐司资源
 * @param next          集合不为空时的处理函数
 */
inline fun <T> Collection<T>.filterEmptyToast(
        toastResource: Int,
        next: (List<T>) -> Unit
) =
        if (isEmpty())
            ToastUtils.showShort(toastResource)
        else
            next(this.toMutableList())
