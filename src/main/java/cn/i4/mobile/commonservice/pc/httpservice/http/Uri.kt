package cn.i4.mobile.commonservice.pc.httpservice.http

/**
 * 接口路径注解：标在 [Server] 的方法上，[HttpServer.parseAnnotations] 通过反射读取，
 * 把请求路径映射到对应的方法名
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Uri(val path: String)
