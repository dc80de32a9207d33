/*
 * Callback that decides, element by element, which iterated items match.
 */
package cn.i4.mobile.commonsdk.app.ext

interface OnIteratorDel<E> {
    fun fount(next: E):Boolean
}
