// Plain stand-in for the maker's native relay library (cn.i4.lib_conn.XProxy): it only lets the code run; no relay is reachable, so login gives no token.
package cn.i4.lib_conn

import java.io.File

object XProxy {

    /** State answered by [startServer] when the relay could not be started. */
    private const val STATE_FAILED = -1

    private var logPath: String? = null

    /** Sets up the library; the real one logs to [logPath]. */
    fun lib_init(logPath: String) {
        this.logPath = logPath
        File(logPath).parentFile?.mkdirs()
    }

    /** Logs in at the relay [domain]:[port]; the relay is unavailable here, so the token is empty. */
    fun login(domain: String, port: String, tag: String, isServer: Boolean): String = ""

    /** Starts relaying [ip]:[port] for [token]; without a token nothing starts. */
    fun startServer(token: String, ip: String, port: String, sToken: String): Int? = STATE_FAILED

    /** Stops the relay service of [token]; nothing runs here. */
    fun stop_service(token: String) {
    }
}
