package cn.i4.mobile.commonsdk.app.utils.statistics.auto

/**
 * 标记需由 AutoWiredProcess.bind 自动创建实例的字段
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class AutoWired
