/*
 * Fills null fields marked @AutoWired on an object and its superclasses, stopping at Object, and
 * leaves fields that are already set alone. A type that exposes a public static INSTANCE, as a
 * Kotlin object does, gets that instance; any other type is built with its no-argument
 * constructor, even a private one.
 */
package cn.i4.mobile.commonsdk.app.utils.statistics.auto

/**
 * 为 @AutoWired 字段赋值：单例（object）取其 INSTANCE，其余用无参构造创建新实例
 */
object AutoWiredProcess {

    @JvmStatic
    fun bind(target: Any) {
        var cls: Class<*>? = target.javaClass
        while (cls != null && cls != Any::class.java) {
            for (field in cls.declaredFields) {
                if (!field.isAnnotationPresent(AutoWired::class.java)) continue
                field.isAccessible = true
                if (field.get(target) != null) continue
                field.set(target, newInstance(field.type))
            }
            cls = cls.superclass
        }
    }

    private fun newInstance(type: Class<*>): Any {
        val instanceField = try {
            type.getField("INSTANCE")
        } catch (e: NoSuchFieldException) {
            null
        }
        if (instanceField != null && java.lang.reflect.Modifier.isStatic(instanceField.modifiers)) {
            return instanceField.get(null)!!
        }
        val constructor = type.getDeclaredConstructor()
        constructor.isAccessible = true
        return constructor.newInstance()
    }
}
