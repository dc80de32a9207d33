// Plain stand-in for the maker's PC program, which drives the phone (not served here): it plays the PC's side on
// loopback for tests. PcProgram answers what the phone calls on the PC (/alive, /disconnect, /cancelcast, /synergy)
// and, like the PC, connects back to the phone's /deviceinfo after the first /alive; PhoneClient calls the phone's
// HTTP server (HttpServer, 127.0.0.1:10022) the way the PC does.
package cn.i4.mobile.stubs.pc

import fi.iki.elonen.NanoHTTPD
import org.json.JSONObject
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The PC program's HTTP server on 127.0.0.1:[port] (0 picks a free port). Every request is kept in
 * [requests]; [aliveFails] makes /alive answer 500, as a PC that went away.
 */
class PcProgram(port: Int = 0) : NanoHTTPD("127.0.0.1", port) {

    /** One request the phone made: its path, query parameters, headers and body. */
    data class Request(
        val path: String,
        val params: Map<String, String>,
        val headers: Map<String, String>,
        val body: String
    )

    val requests: MutableList<Request> = CopyOnWriteArrayList()

    @Volatile
    var aliveFails = false

    /** Whether the PC calls the phone's /deviceinfo after an /alive, as the real program does. */
    @Volatile
    var connectBack = true

    /** The answers of the phone's /deviceinfo, once the PC has connected back. */
    val deviceInfos: MutableList<String> = Collections.synchronizedList(mutableListOf())

    @Volatile
    private var deviceConnected = false

    /** The listening port, once started. */
    val port: Int get() = listeningPort

    /** Starts listening; returns this. */
    fun startPc(): PcProgram {
        start(SOCKET_READ_TIMEOUT, true)
        return this
    }

    /**
     * The connect data the PC hands the phone (intent extra "data", QR or number code):
     * the PC's address, and the port on which it reaches the phone's server (USB port forward).
     */
    fun connectData(forwardPort: Int = PhoneClient.PHONE_PORT, token: String = ""): String =
        JSONObject()
            .put("ip", "127.0.0.1")
            .put("port", port.toString())
            .put("forwardPort", forwardPort)
            .put("token", token)
            .toString()

    fun requestsTo(path: String): List<Request> = requests.filter { it.path == path }

    override fun serve(session: IHTTPSession): Response {
        val files = HashMap<String, String>()
        if (session.method == Method.POST || session.method == Method.PUT) {
            session.parseBody(files)
        }
        val params = session.parms.toMap()
        requests.add(Request(session.uri, params, session.headers.toMap(), files["postData"] ?: ""))
        return when (session.uri) {
            "/alive" -> alive(params)
            "/disconnect" -> {
                deviceConnected = false
                json("\"Ok\"")
            }
            "/cancelcast" -> json("\"Ok\"")
            "/synergy" -> json("{\"code\":1000}")
            else -> newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found")
        }
    }

    /**
     * The phone's connection request and heartbeat. The first one makes the PC connect back to the
     * phone's server at the ip and port it names.
     */
    private fun alive(params: Map<String, String>): Response {
        if (aliveFails) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, "PC gone")
        }
        if (connectBack && !deviceConnected) {
            deviceConnected = true
            val client = PhoneClient(params["ip"] ?: "127.0.0.1", params["port"]?.toIntOrNull() ?: PhoneClient.PHONE_PORT)
            Thread {
                try {
                    deviceInfos.add(client.get("/deviceinfo").text)
                } catch (e: Exception) {
                    deviceConnected = false
                }
            }.start()
        }
        // The phone reads the answer through Retrofit's Gson converter as a String, so it is a
        // JSON string.
        return json("\"Ok\"")
    }

    private fun json(text: String): Response =
        newFixedLengthResponse(Response.Status.OK, "application/json", text)
}
