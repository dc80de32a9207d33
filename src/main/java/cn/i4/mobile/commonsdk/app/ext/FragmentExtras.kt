/*
 * A property delegate that reads a Fragment argument by key once, caches it, and falls back to a
 * default when the arguments or the key are absent.
 */
package cn.i4.mobile.commonsdk.app.ext

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 获取Fragment参数的委托，主要用于减少Fragment的基本模板方法编写(空扩展)
 * 扩展中只提供基本运用方法，更多处理需对价格性，或其它扩展
 * 方法的一定要注意[extraName]名称，跟随Key值，不能重复否则取值
 * 会有误差。注意数据类型的明确和匹配
 */
class FragmentExtras<T>(
    private val extraName: String,
    private val defaultValue: T
) : ReadWriteProperty<Fragment, T> {

    private var extra: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        var extra: T? = this.extra
        if (extra == null) {
            val arguments = thisRef.arguments
            if (arguments != null) {
                arguments.get<T>(extraName)?.also {
                    this.extra = it
                    extra = it
                }
            }
            if (extra == null) {
                // The default is cached too, so arguments set later are not seen; setValue changes
                // only this cache and never the Fragment's arguments.
                this.extra = defaultValue
                extra = defaultValue
            }
        }
        return extra as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        extra = value
    }

}
