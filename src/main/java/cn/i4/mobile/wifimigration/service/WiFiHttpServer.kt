/*
 * Runs the NanoHTTPD server for WiFi migration and routes each request to a MyServer handler by
 * exact path. At construction it scans MyServer's declared methods for @Uri and maps each path to
 * a method name. serve then looks that method up by name with an IHTTPSession parameter and
 * invokes it on the shared myServer instance. Unknown paths, a null session and a result that is
 * not a Response all fall through to NanoHTTPD's default handling.
 */
package cn.i4.mobile.wifimigration.service

import cn.i4.mobile.commonservice.pc.httpservice.http.Uri
import com.blankj.utilcode.util.LogUtils
import org.nanohttpd.protocols.http.IHTTPSession
import org.nanohttpd.protocols.http.NanoHTTPD
import org.nanohttpd.protocols.http.response.Response
import java.lang.reflect.Method

class WiFiHttpServer(port: Int) : NanoHTTPD(port) {

    private val TAG = "MyHttpServer"
    /**
     * Maps each path to a handler name; if two methods declare the same path, the one scanned last
     * wins.
     */
    private val uriConvertMethodMap: HashMap<String?, String?> = HashMap()

    init {
        parseAnnotations()
    }


    override fun serve(session: IHTTPSession?): Response {
        // 服务函数
        LogUtils.e(TAG,"收到连接==" + session?.uri)
        if (session != null) {
            if (uriConvertMethodMap.containsKey(session.uri)) {
                val methodName: String? = uriConvertMethodMap[session.uri]
                val clazz = Class.forName(myServer.get())
                if (methodName != null) {
                    // getMethod finds public methods only, and the @Uri handlers are public.
                    val method: Method = clazz.getMethod(methodName, IHTTPSession::class.java)
                    val result = method.invoke(myServer, session)
                    if (result is Response) {
                        return result
                    }
                }
            }
        }
        return super.serve(session)
    }


    private fun parseAnnotations() {
        val clazz = Class.forName(myServer.get())
        val currentClassMethods: Array<Method> = clazz.declaredMethods
        currentClassMethods.forEach {
            // 获取方法上的注解（被注解的方法对象.getAnnotations（） Java反射）
            val annotations: Array<Annotation> = it.annotations
            // 处理注解
            annotations.forEach anForEach@{ annotation ->
                // 匹配注解
                val isMatchedAnnotation = annotation is Uri

                if (isMatchedAnnotation) {
                    // 将注解转换为指定类型的注解
                    val uriAct = annotation as Uri
                    // 获取注解中的属性值（变量） = 映射url
                    val uri: String = uriAct.path
                    // 将 uri & 被注解方法进行映射关系存储（示例配置路由表：映射表，Map（字典）： url-被注解方法（被注解方法就是已经使用配注解的方法））
                    uriConvertMethodMap[uri] = it.getName()
                }
            }
        }
    }

    /**
     * Drops MyServer's cached send lists, so the next media request filters and renames them again
     * from the view model.
     */
    fun  cleanDatas(){
        myServer.imageTransmissionLists = null
        myServer.videoTransmissionLists = null
        myServer.audioTransmissionLists = null
        myServer.docTransmissionLists = null
    }

}
