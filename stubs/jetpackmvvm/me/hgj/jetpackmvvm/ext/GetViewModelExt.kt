// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not served here: only what this app calls.
package me.hgj.jetpackmvvm.ext

import java.lang.reflect.ParameterizedType

/**
 * The first class argument of a generic superclass of [obj]'s class that is a subclass of [type],
 * searched from the most derived class upwards (so `A : BaseActivity<XViewModel, XBinding>` gives
 * XViewModel for BaseViewModel and XBinding for ViewDataBinding, also through generic
 * intermediates such as `VActivity<VM, DB>`).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> genericClassOf(obj: Any, type: Class<T>): Class<out T> {
    var cls: Class<*>? = obj.javaClass
    while (cls != null && cls != Any::class.java) {
        val superType = cls.genericSuperclass
        if (superType is ParameterizedType) {
            superType.actualTypeArguments.forEach { arg ->
                val argClass = when (arg) {
                    is Class<*> -> arg
                    is ParameterizedType -> arg.rawType as? Class<*>
                    else -> null
                }
                if (argClass != null && type.isAssignableFrom(argClass)) {
                    return argClass as Class<out T>
                }
            }
        }
        cls = cls.superclass
    }
    throw IllegalStateException("${obj.javaClass.name} names no ${type.simpleName} in its generic superclass")
}
