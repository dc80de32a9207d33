/*
 * The factory functions pick the nullable or the non-null delegate depending on whether a default
 * is given, and the get extensions read a value by key from the map IntentFieldMethod exposes for
 * an Intent or Bundle.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.content.Intent
import android.os.Bundle

/**
 * 延迟加载数据的 Fragment 传递的值扩展
 */
fun <T> extraFrag(extraName: String) = FragmentExtras<T?>(extraName, null)
fun <T> extraFrag(extraName: String, defaultValue: T) = FragmentExtras<T>(extraName, defaultValue)

/**
 * 获取 Activity 的传递的值扩展
 */
fun <T> extraAct(extraName: String) = ActivityExtras<T>(extraName, null)
fun <T> extraAct(extraName: String, defaultValue: T) = ActivityExtrasNotNull<T>(extraName, defaultValue)

/**
 * 传值的扩展
 * thisRefMethod 正常走 Intent 赋值
 * thisRefBundle 正常走 Bundle 赋值
 */
fun <O> Intent?.get(key: String, defaultValue: O? = null): O? {

    // A null receiver, a missing key or a null value all give defaultValue.
    val thisRefMethod = this?.let { with(IntentFieldMethod) { it.internalMap() } }?.get(key) as O?
    return thisRefMethod ?: defaultValue
}

fun <O> Bundle?.get(key: String, defaultValue: O? = null): O? {

    val thisRefBundle = this?.let { with(IntentFieldMethod) { it.internalMap() } }?.get(key) as O?
    return thisRefBundle ?: defaultValue


}
/**
 * Any Exception from block has its stack trace printed and becomes a null result.
 */
fun <T, R> T.runSafely(block: T.() -> R?): R? {
    return try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
