// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm), not served here: only what this app calls.
package me.hgj.jetpackmvvm.network

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException

/**
 * Turns what a request threw into an [AppException]; its errorLog keeps the exception's message.
 */
object ExceptionHandle {

    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002
    const val SSL_ERROR = 1004
    const val TIMEOUT_ERROR = 1006

    fun handleException(e: Throwable?): AppException {
        if (e is AppException) return e
        // An UnknownHostException gives NETWORK_ERROR in this stub, unlike JetpackMvvm, which
        // reports it as TIMEOUT_ERROR.
        val (code, msg) = when (e) {
            is HttpException -> NETWORK_ERROR to "网络连接错误，请稍后重试"
            is JsonParseException, is JSONException, is ParseException -> PARSE_ERROR to "解析错误，请稍后再试"
            is SocketTimeoutException -> TIMEOUT_ERROR to "网络连接超时，请稍后重试"
            is ConnectException, is UnknownHostException -> NETWORK_ERROR to "网络连接错误，请稍后重试"
            is SSLException -> SSL_ERROR to "证书出错，请稍后再试"
            is IOException -> NETWORK_ERROR to "网络连接错误，请稍后重试"
            else -> UNKNOWN to "请求失败，请稍后再试"
        }
        return AppException(code, msg, e?.message ?: e?.toString(), e)
    }
}
