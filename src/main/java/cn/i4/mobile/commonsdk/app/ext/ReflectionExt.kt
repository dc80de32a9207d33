/*
 * Reads a named field from the receiver by reflection, yielding null when the lookup or read
 * throws.
 */
package cn.i4.mobile.commonsdk.app.ext

import cn.i4.mobile.commonsdk.app.utils.Logger

/**
 * Func 反射扩展
 */


/*============================================ReflectionExt========================*/

fun Any.getDeclaredFieldValue(fields: String): Any? {
    var objValue: Any? = null
    tryCatchError({
        // Searches only the runtime class, not its superclasses.
        val item = javaClass.getDeclaredField(fields)
        item.isAccessible = true
        objValue = item.get(this@getDeclaredFieldValue)
    }, {
        Logger.d("error >>> $it")
    })
    return objValue
}
