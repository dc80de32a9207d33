/*
 * Same lazy, cached intent-extra delegate as ActivityExtras but typed non-null, with the default
 * covering an absent extra.
 */
package cn.i4.mobile.commonsdk.app.ext

import android.app.Activity

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 获取Activity的传递的值, 不能为空
 */
class ActivityExtrasNotNull<T>(private val extraName: String, private val defaultValue: T) :
    ReadWriteProperty<Activity, T> {
    private var extra: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        // The unchecked cast to T relies on the stored extra having the requested type.
        return (extra ?: (thisRef.intent?.get<T>(extraName) ?: defaultValue)?.also {
            extra = it
        }) as T
    }

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        extra = value
    }

}
