/*
 * Reflection helpers that expose the raw key-value map behind an Intent's extras or a Bundle. The
 * fields and the unparcel method are looked up lazily once and made accessible. internalMap then
 * unpacks the bundle and reads its map, returning null whenever a lookup, call or cast fails.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.content.Intent
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Intent内部字段和方法存放对象，平时不能直接使用
 */
object IntentFieldMethod {

    /**
     * From Lollipop on, mMap and unparcel are declared on BaseBundle, so earlier versions look
     * them up on Bundle itself.
     */
    private val bundleClass: Class<out BaseBundle> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) BaseBundle::class.java
        else Bundle::class.java

    /**
     * Unlike the other lookups this one has no try, so a missing field throws on first access; the
     * callers' try blocks catch it.
     */
    private val mExtras: Field? by lazy {
        Intent::class.java.getDeclaredField("mExtras").apply {
            isAccessible = true
        }
    }

    private val mMap: Field? by lazy {
        try {
            bundleClass.getDeclaredField("mMap").apply {
                isAccessible = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private val unparcel: Method? by lazy {
        try {
            bundleClass.getDeclaredMethod("unparcel")
                .apply {
                    isAccessible = true
                }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 从Intent中获取内部未解析的Bundle数据, 返回的Map不是线程安全的, 无法保证数据的完整性
     */
    internal fun Intent.internalMap(): Map<String, Any>? {
        try {
            if (IntentFieldMethod.mMap != null) {
                val bundle = IntentFieldMethod.mExtras?.get(this) as? Bundle
                // unparcel must run before mMap is read, because a bundle still in parceled form
                // may not yet hold its values in the map.
                bundle?.apply { IntentFieldMethod.unparcel?.invoke(this) }
                val result = IntentFieldMethod.mMap?.get(bundle)
                (result as? Map<String, Any>)?.let { return it }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 从Bundle中获取内部未解析的Bundle数据, 返回的Map不是线程安全的, 无法保证数据的完整性
     */
    internal fun Bundle.internalMap(): Map<String, Any>? {
        try {
            IntentFieldMethod.unparcel?.invoke(this)
            val result = IntentFieldMethod.mMap?.get(this)
            (result as? Map<String, Any>)?.let { return it }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
