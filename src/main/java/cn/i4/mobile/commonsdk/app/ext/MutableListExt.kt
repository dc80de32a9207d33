/*
 * Removes matching elements while iterating, builds and refills mutable lists, and deep-copies an
 * object through Java serialization. Removal goes through the iterator's own remove, which avoids
 * the ConcurrentModificationException that removing from the list inside a for loop would raise.
 */
package cn.i4.mobile.commonsdk.app.ext

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * 遍历删除结合中的元素
 */
fun <E> MutableList<E>.iteratorDel(result: (E) -> (Boolean)) = also { list ->
    val ite: MutableIterator<E> = list.iterator()
    // The list itself is returned through also, so calls can be chained.
    while (ite.hasNext()) {
        if (result(ite.next())) {
            ite.remove()
        }
    }
}

/**
 * List逆向遍历删除指定条件元素
 */
fun <E> MutableList<E>.iteratorReverseDel(result: (E) -> (Boolean)) {
    val lit = this.listIterator()
    // This forward pass only parks the iterator after the last element so the backward pass can
    // start from the end.
    while (lit.hasNext()) {//正向遍历一遍集合
        lit.next()
    }
    while (lit.hasPrevious()) {//逆向遍历集合
        if (result(lit.previous())) {
            lit.remove()
        }
    }
}

/**
 * 遍历删除指定元素
 */
fun <E> iteratorDel(arrayList: MutableList<E>, onIteratorDel: OnIteratorDel<E>) {
    val ite: MutableIterator<E> = arrayList.iterator()
    while (ite.hasNext()) {
        if (onIteratorDel.fount(ite.next())) {
            ite.remove()
        }
    }
}

/**
 * 创建一个单条元素的MutableList
 */
fun <T> T.newSingleList() =
    ArrayList<T>().also {
        it.add(this)
    }

/**
 * List转MutableList
 */
fun <T> List<T>.newMutableList() =
    mutableListOf<T>().also {
        it.addAll(this)
    }

/**
 * For a List receiver the more specific copying overload above is chosen, not this one-element
 * form.
 */
fun <T> T.newMutableList() =
    mutableListOf<T>().also {
        it.add(this)
    }

/**
 * MutableList重置
 */
fun <T> MutableList<T>.reset(newMutableList: List<T>? = mutableListOf<T>()): MutableList<T> {
    // Passing the list itself leaves it empty, because clear runs before addAll; null just clears.
    clear()
    newMutableList?.let { addAll(it) }
    return this
}

fun <T> cloneObject(obj: T): T? {
    val bos = ByteArrayOutputStream()
    var oos: ObjectOutputStream? = null
    var bis: ByteArrayInputStream? = null
    var ois: ObjectInputStream? = null
    var cloneObject: T? = null
    try {
        // obj and everything it references must be Serializable; any failure is printed and null
        // is returned.
        oos = ObjectOutputStream(bos)
        oos.writeObject(obj)
        bis = ByteArrayInputStream(bos.toByteArray())
        ois = ObjectInputStream(bis)
        cloneObject = ois.readObject() as T
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            oos?.close()
            ois?.close()
            bos.close()
            bis?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return cloneObject
}
