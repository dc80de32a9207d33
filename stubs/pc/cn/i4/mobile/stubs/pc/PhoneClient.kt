// Plain stand-in for the maker's PC program (see PcProgram.kt): the PC's client for the phone's HTTP server.
package cn.i4.mobile.stubs.pc

import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Calls the phone's HTTP server (HttpServer, port 10022) as the PC does: GET with query parameters,
 * POST of a body (/setter reads it as postData), and upload of a file body (/upload).
 */
class PhoneClient(private val host: String = "127.0.0.1", private val port: Int = PHONE_PORT) {

    /** One answer of the phone: HTTP status, headers and body. */
    class Answer(val status: Int, val headers: Map<String, String>, val body: ByteArray) {
        val text: String get() = String(body, Charsets.UTF_8)
    }

    fun get(path: String, params: Map<String, Any> = emptyMap()): Answer =
        call("GET", path, params, null, null)

    /** POSTs [body] as text, e.g. /setter's {"type":..,"params":".."}. */
    fun post(path: String, body: String, params: Map<String, Any> = emptyMap()): Answer =
        call("POST", path, params, body.toByteArray(Charsets.UTF_8), "text/plain; charset=UTF-8")

    /** Sends a file's bytes to /upload; the phone reads content-length bytes of the body. */
    fun upload(type: Int, fileName: String, data: ByteArray, path: String? = null): Answer {
        val params = mutableMapOf<String, Any>("type" to type, "filename" to fileName, "session" to 1)
        if (path != null) params["path"] = path
        return call("POST", "/upload", params, data, "application/octet-stream")
    }

    private fun call(method: String, path: String, params: Map<String, Any>, body: ByteArray?, contentType: String?): Answer {
        val query = params.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value.toString(), "UTF-8")}" }
        val url = URL("http://$host:$port$path" + if (query.isEmpty()) "" else "?$query")
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 10000
        connection.readTimeout = 60000
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", contentType)
            connection.setFixedLengthStreamingMode(body.size)
            connection.outputStream.use { it.write(body) }
        }
        try {
            val status = connection.responseCode
            val stream = if (status >= 400) connection.errorStream else connection.inputStream
            val bytes = ByteArrayOutputStream()
            stream?.use { it.copyTo(bytes) }
            val headers = connection.headerFields.filterKeys { it != null }.mapValues { it.value.joinToString(",") }
            return Answer(status, headers, bytes.toByteArray())
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        /** HttpServer.HTTP_SERVICE_PORT */
        const val PHONE_PORT = 10022
    }
}
