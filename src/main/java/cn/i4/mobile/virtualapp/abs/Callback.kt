package cn.i4.mobile.virtualapp.abs

/***
 * 回调函数
 *
 */
interface Callback<T> {
    /**
     * 回调
     * @param result 数据
     */
    fun callback(result: T)
}
