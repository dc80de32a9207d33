/*
 * Delegate that reads an activity's intent extra by name on first access and falls back to the
 * default; non-null results are cached, null ones are reread each time, and assignment replaces
 * the cache.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.app.Activity

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** 获取Activity的传递的值 */
class ActivityExtras<T>(private val extraName: String, private val defaultValue: T?) :
    ReadWriteProperty<Activity, T?> {
    private var extra: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T? {
        return (extra ?: (thisRef.intent?.get<T>(extraName) ?: defaultValue)?.also {
            extra = it
        })
    }

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T?) {
        extra = value
    }

}
