// Stand-in for the vendor's servers (res.example, res-android.example, res-android.ringtone.example,
// res.appvendor.example, res.widget-host.example, log.example): an HTTP server on 127.0.0.1 serving
// the endpoints the app calls, computed from the catalogue in stubs/server/catalogue, and the media,
// font and image files that catalogue holds. The app reaches it when the JVM system property
// i4.server (cn.i4.mobile.commonsdk.app.http.ServerSetting) is set to its url.
package cn.i4.mobile.stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import fi.iki.elonen.NanoHTTPD
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * Usage: `val server = VendorServer(); val port = server.start()`, then
 * `System.setProperty("i4.server", server.url)`; `server.stop()` at the end.
 * Lists without a pageSize parameter are paged by [DEFAULT_PAGE_SIZE].
 */
class VendorServer(catalogueDir: File = findCatalogue()) {

    /** A statistics log upload (DevicesEvent): its type parameter and its body as sent. */
    data class LogUpload(val type: Int, val body: String)

    val catalogue = Catalogue(catalogueDir)

    /** Log uploads, in the order received. */
    val logs: MutableList<LogUpload> = Collections.synchronizedList(mutableListOf())

    /** Feedback bodies (mobileSubmit), as sent. */
    val feedback: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /** Every request received, as "METHOD /path?query". */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /** Number codes added by [addCode], next to those of digital.json. */
    private val extraCodes = mutableMapOf<String, JsonObject>()

    private var server: NanoHTTPD? = null

    var port = 0
        private set

    /** `http://127.0.0.1:PORT`, once started: the value for the app's setting i4.server. */
    val url get() = "http://127.0.0.1:$port"

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    /** Starts on a free port of 127.0.0.1 and returns it. */
    fun start(): Int {
        val http = object : NanoHTTPD("127.0.0.1", 0) {
            override fun serve(session: IHTTPSession): Response {
                val exchange = HttpExchange(session)
                try {
                    handle(exchange)
                } catch (e: Exception) {
                    send(exchange, 500, "text/plain", e.toString().toByteArray())
                }
                return exchange.response()
            }

            override fun useGzipWhenAccepted(r: Response) = false
        }
        http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true)
        server = http
        port = http.listeningPort
        return port
    }

    fun stop() {
        server?.stop()
        server = null
    }

    /**
     * One request and its answer, in the form handle() reads and writes them, carried over
     * NanoHTTPD: it writes header names as given and its own Content-Length as such, where the
     * JDK's HttpServer wrote "Content-length", which clients reading the header map by its exact
     * name (Aria, through the JVM's case-sensitive HttpURLConnection header map) did not find.
     */
    private class HttpExchange(session: NanoHTTPD.IHTTPSession) {
        val requestMethod: String = session.method.name
        val rawPath: String = session.uri
        val rawQuery: String? = session.queryParameterString?.takeIf { it.isNotEmpty() }
        val range: String? = session.headers["range"]
        /**
         * Only a body announced by Content-Length is read. A chunked body without that header
         * comes through as empty here, where the JDK's HttpExchange would decode it.
         */
        val requestBody: InputStream = session.headers["content-length"]?.toIntOrNull()?.let { n ->
            ByteArrayInputStream(ByteArray(n).also { b ->
                var read = 0
                while (read < n) {
                    val r = session.inputStream.read(b, read, n - read)
                    if (r < 0) break
                    read += r
                }
            })
        } ?: ByteArrayInputStream(ByteArray(0))
        val responseHeaders = mutableListOf<Pair<String, String>>()
        val responseBody = ByteArrayOutputStream()
        private var status = 200

        /**
         * The length argument is ignored. In the JDK's HttpExchange, -1 means no body and 0 a
         * chunked one, but response() here sends whatever responseBody holds with a fixed length,
         * so this call only records the status.
         */
        fun sendResponseHeaders(status: Int, @Suppress("UNUSED_PARAMETER") length: Long) {
            this.status = status
        }

        fun response(): NanoHTTPD.Response {
            val bytes = responseBody.toByteArray()
            val code = status
            val answer = NanoHTTPD.newFixedLengthResponse(object : NanoHTTPD.Response.IStatus {
                override fun getDescription() = "$code " + when (code) {
                    200 -> "OK"; 206 -> "Partial Content"; 404 -> "Not Found"; else -> "Error"
                }

                override fun getRequestStatus() = code
            }, responseHeaders.firstOrNull { it.first == "Content-Type" }?.second, ByteArrayInputStream(bytes), bytes.size.toLong())
            responseHeaders.filter { it.first != "Content-Type" }.forEach { (k, v) -> answer.addHeader(k, v) }
            return answer
        }
    }

    /** Lets [code] verify to a PC at [ip]:[port] (e.g. the PC stand-in), as digital.json's codes do. */
    fun addCode(code: String, ip: String, port: String, forwardPort: Int = 0, token: String = "pc-token-$code") {
        synchronized(extraCodes) {
            extraCodes[code] = JsonObject().apply {
                addProperty("ip", ip); addProperty("port", port)
                addProperty("forwardPort", forwardPort); addProperty("token", token)
            }
        }
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.rawPath
        val query = params(ex.rawQuery)
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        requests.add(ex.requestMethod + " " + path + (ex.rawQuery?.let { "?$it" } ?: ""))
        // NanoHTTPD hands the path over decoded
        if (path.startsWith("/media/")) return media(ex, path.removePrefix("/media/"))
        val get = ex.requestMethod == "GET"
        val post = ex.requestMethod == "POST"
        val answer: Any? = when {
            get && path == "/version/android.go" -> update(query["versionFlag"] ?: "1")
            get && path == "/version/switch.go" -> switch(query["versionFlag"] ?: "1")
            get && path == "/digital/verification.go" -> verify(query["code"] ?: "")
            post && path == "/log/info/uploadLog.go" -> {
                logs.add(LogUpload(query["type"]?.toIntOrNull() ?: 0, body))
                1
            }
            post && path == "/feedback/mobileSubmit.go" -> {
                if (body.isNotBlank()) feedback.add(body)
                mapOf("code" to if (body.isNotBlank()) 0 else 1, "data" to null)
            }
            get && path == "/api/adinfo.xhtml" -> banners(query["type"]?.toIntOrNull() ?: 1)
            get && path == "/ring/search.go" -> search(catalogue.ring, query, ::ringtone)
            get && path == "/paper/search.go" -> search(catalogue.paper, query, ::wallpaper)
            get && path == "/ring/list.go" -> list(catalogue.ring, query, ::ringtone)
            get && path == "/paper/list.go" -> list(catalogue.paper, query, ::wallpaper)
            get && path == "/ring/special.go" -> topics(catalogue.ring, "ring", "co")
            get && path == "/paper/special.go" -> topics(catalogue.paper, "paper", "count")
            get && path == "/ring/special/item.go" -> topicItems(catalogue.ring, query, ::ringtone)
            get && path == "/paper/special/item.go" -> topicItems(catalogue.paper, query, ::wallpaper)
            get && path == "/ring/getType.go" -> types(catalogue.ring, "ring")
            get && path == "/paper/getType.go" -> types(catalogue.paper, "paper")
            get && path == "/getSmallComponents.xhtml" -> widgetStyles()
            post && path == "/fixed/images.go" -> flipClockImages()
            else -> null
        }
        if (answer == null) return send(ex, 404, "application/json", """{"code":404,"msg":"no such endpoint"}""".toByteArray())
        send(ex, 200, "application/json;charset=utf-8", gson.toJson(answer).toByteArray(Charsets.UTF_8))
    }

    // ---- what each endpoint computes ----

    private fun mediaUrl(relative: String) = "$url/media/$relative"

    private fun update(flag: String): Any {
        val v = catalogue.version.getAsJsonObject("update").getAsJsonObject(flag)
            ?: return mapOf("code" to 1, "errorMsg" to "no version for versionFlag=$flag", "data" to null)
        val file = "version/" + v["file"].asString
        val size = catalogue.size(file)
        return mapOf(
            "code" to 0, "errorMsg" to null, "data" to mapOf(
                "content" to v["content"].asString, "createTime" to v["createTime"].asLong, "id" to v["id"].asInt,
                "size" to size, "size32" to size, "status" to v["status"].asInt,
                "url" to mediaUrl(file), "url32" to mediaUrl(file), "urlX" to mediaUrl(file), "urlX32" to mediaUrl(file),
                "versionCode" to v["versionCode"].asInt, "versionFlag" to flag.toInt(),
                "versionName" to v["versionName"].asString
            )
        )
    }

    private fun switch(flag: String): Any {
        val s = catalogue.version.getAsJsonObject("switch").getAsJsonObject(flag)
        return mapOf("code" to if (s == null) 1 else 0, "data" to s)
    }

    /** Code 0 with the PC's connection info (Base64 of its JSON) for a known code, else code 2. */
    private fun verify(code: String): Any {
        val info = synchronized(extraCodes) { extraCodes[code] }
            ?: catalogue.digital.getAsJsonArray("codes").map { it.asJsonObject }
                .firstOrNull { it["code"].asString == code }
                ?.let { c -> JsonObject().apply { listOf("ip", "port", "forwardPort", "token").forEach { add(it, c[it]) } } }
            ?: return mapOf("code" to 2, "data" to null)
        val encoded = Base64.getEncoder().encodeToString(gson.toJson(info).toByteArray(Charsets.UTF_8))
        return mapOf("code" to 0, "data" to mapOf("code" to 0, "data" to encoded))
    }

    private fun banners(type: Int): Any {
        val list = catalogue.home.getAsJsonArray("banners").map { it.asJsonObject }
            .filter { it["type"].asInt == type }
            .map {
                mapOf(
                    "clickType" to it["clickType"].asInt,
                    "context" to (it["page"]?.let { p -> mediaUrl("home/" + p.asString) } ?: it["context"]?.asString ?: ""),
                    "id" to it["id"].asInt, "img" to mediaUrl("home/" + it["img"].asString), "name" to it["name"].asString
                )
            }
        return mapOf("code" to 0, "msg" to "success", "data" to list)
    }

    private fun typeNames(section: Section, e: Entry) =
        e.types.mapNotNull { id -> section.types.firstOrNull { it.id == id }?.name }.joinToString(",")

    private fun downCount(dir: String, e: Entry) = e.downBase + catalogue.downloads("$dir/${e.file}")

    private fun ringtone(e: Entry): Map<String, Any?> {
        val file = "ring/${e.file}"
        val logo = catalogue.ring.types.firstOrNull { it.id == e.types.firstOrNull() }?.let { mediaUrl("ring/" + it.logo) } ?: ""
        return mapOf(
            "id" to e.id, "name" to e.name, "person" to e.person, "tag" to e.tag,
            "types" to typeNames(catalogue.ring, e), "ringType" to (e.types.firstOrNull() ?: 0),
            "ringTypeItemId" to (e.types.firstOrNull() ?: 0),
            "mp3Url" to mediaUrl(file), "mp3Size" to catalogue.size(file), "mp3Md5" to catalogue.md5(file),
            "duration" to catalogue.mp3Seconds(file),
            "downBase" to e.downBase, "downCount" to downCount("ring", e), "listenCount" to catalogue.downloads(file),
            "createTime" to e.createTime, "updateTime" to e.createTime,
            "mobileLogo" to logo, "pcLogo" to logo
        )
    }

    private fun wallpaper(e: Entry): Map<String, Any?> {
        val file = "paper/${e.file}"
        val (w, h) = catalogue.pngSize(file)
        return mapOf(
            "id" to e.id, "name" to e.name, "title" to e.title, "types" to typeNames(catalogue.paper, e),
            "url" to mediaUrl(file), "middleUrl" to mediaUrl(file), "maxUrl" to mediaUrl(file),
            "width" to w, "height" to h, "size" to catalogue.size(file), "md5" to catalogue.md5(file),
            "totalDown" to downCount("paper", e), "createTime" to e.createTime, "updateTime" to e.createTime
        )
    }

    private fun entries(section: Section) = section.ringtones.ifEmpty { section.wallpapers }

    private fun dir(section: Section) = if (section === catalogue.ring) "ring" else "paper"

    private fun <T> page(items: List<T>, query: Map<String, String>): List<T> {
        val page = (query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val size = query["pageSize"]?.toIntOrNull()?.takeIf { it > 0 } ?: DEFAULT_PAGE_SIZE
        return items.drop((page - 1) * size).take(size)
    }

    /** Keyword in the name, singer, title, tags or type names; newest first. */
    private fun search(section: Section, query: Map<String, String>, item: (Entry) -> Map<String, Any?>): Any {
        val keyword = query["keyword"]?.trim().orEmpty()
        val found = if (keyword.isEmpty()) emptyList() else entries(section).filter { e ->
            listOf(e.name, e.person, e.title, e.tag, typeNames(section, e)).any { it.contains(keyword, ignoreCase = true) }
        }.sortedByDescending { it.createTime }
        return mapOf("code" to 0, "data" to mapOf("total" to found.size, "list" to page(found, query).map(item)))
    }

    /** type 23: hot (most downloaded first); 3: new (newest first); 4: the category typeId, newest first. */
    private fun list(section: Section, query: Map<String, String>, item: (Entry) -> Map<String, Any?>): Any {
        val all = entries(section)
        val chosen = when (query["type"]?.toIntOrNull()) {
            23 -> all.sortedWith(compareByDescending<Entry> { downCount(dir(section), it) }.thenBy { it.id })
            3 -> all.sortedByDescending { it.createTime }
            4 -> query["typeId"]?.toIntOrNull()?.let { t -> all.filter { t in it.types }.sortedByDescending { it.createTime } }
            else -> null
        } ?: return mapOf("code" to 1, "data" to emptyList<Any>())
        return mapOf("code" to 0, "data" to page(chosen, query).map(item))
    }

    private fun topics(section: Section, dir: String, countName: String): Any =
        mapOf("code" to 0, "data" to section.topics.mapIndexed { i, t ->
            mapOf(
                "id" to t.id, "name" to t.name, "introduce" to t.introduce, "icon" to mediaUrl("$dir/${t.icon}"),
                "num" to i + 1, countName to t.items.size, "createTime" to t.createTime, "updateTime" to t.createTime
            )
        })

    private fun topicItems(section: Section, query: Map<String, String>, item: (Entry) -> Map<String, Any?>): Any {
        val topic = section.topics.firstOrNull { it.id == query["id"]?.toIntOrNull() }
            ?: return mapOf("code" to 1, "data" to emptyList<Any>())
        val items = topic.items.mapNotNull { id -> entries(section).firstOrNull { it.id == id } }
        return mapOf("code" to 0, "data" to page(items, query).map(item))
    }

    /** Each type with its number of items (wallpapers also by shape: portrait phone, square pad). */
    private fun types(section: Section, dir: String): Any =
        mapOf("code" to 0, "data" to section.types.mapIndexed { i, t ->
            val members = entries(section).filter { t.id in it.types }
            val map = mutableMapOf<String, Any?>(
                "id" to t.id, "name" to t.name, "parentId" to 0, "num" to i + 1, "count" to members.size,
                "mobileLogo" to mediaUrl("$dir/${t.logo}"), "pcLogo" to mediaUrl("$dir/${t.logo}"),
                "createTime" to date(t.createTime), "updateTime" to date(t.createTime)
            )
            if (dir == "paper") {
                val sizes = members.map { catalogue.pngSize("paper/${it.file}") }
                map["count_1125x2436"] = sizes.count { (w, h) -> h > w }
                map["count_2732x2732"] = sizes.count { (w, h) -> h == w }
            }
            map
        })

    private fun date(millis: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(millis))

    /** The widget styles: fonts (one url each) and the background images of widget types 1..6. */
    private fun widgetStyles(): Any {
        val w = catalogue.widget
        val fonts = w.getAsJsonArray("fonts").mapIndexed { i, f ->
            val file = f.asJsonObject["file"].asString
            mapOf("name" to f.asJsonObject["name"].asString, "url" to mediaUrl("widget/font/${i + 1}." + file.substringAfterLast('.')))
        }
        val img = w.getAsJsonObject("img").entrySet().associate { (type, files) ->
            type to files.asJsonArray.map { mediaUrl("widget/" + it.asString) }
        }
        return mapOf("code" to 0, "msg" to "success", "data" to mapOf("date" to w["date"].asLong, "font" to fonts, "img" to img))
    }

    /** The flip-clock backgrounds: every image in the catalogue's fixed/ folder, by name. */
    private fun flipClockImages(): Any {
        val files = File(catalogue.dir, "fixed").listFiles { f -> f.isFile }?.map { it.name }?.sorted().orEmpty()
        return mapOf("code" to 0, "data" to files.map { mediaUrl("fixed/$it") })
    }

    // ---- files and plumbing ----

    /** A catalogue file; widget/font/<n>.<ext> is font n of widget.json (fonts may share one file). */
    private fun media(ex: HttpExchange, relative: String) {
        val font = Regex("widget/font/(\\d+)\\.\\w+").matchEntire(relative)?.groupValues?.get(1)?.toIntOrNull()
        val stored = font?.let { n ->
            catalogue.widget.getAsJsonArray("fonts").elementAtOrNull(n - 1)?.let { "widget/" + it.asJsonObject["file"].asString }
        } ?: relative
        val file = catalogue.file(stored)
        if (file == null || ex.requestMethod !in setOf("GET", "HEAD")) return send(ex, 404, "text/plain", "not found".toByteArray())
        val bytes = file.readBytes()
        val from = ex.range?.let { Regex("bytes=(\\d+)-").find(it)?.groupValues?.get(1)?.toIntOrNull() }
        ex.responseHeaders.add("Accept-Ranges" to "bytes")
        if (ex.requestMethod == "GET" && (from == null || from == 0)) catalogue.fetches.merge(stored, 1, Int::plus)
        val type = when (file.extension.lowercase()) {
            "mp3" -> "audio/mpeg"; "png" -> "image/png"; "ttf" -> "font/ttf"; "html" -> "text/html;charset=utf-8"
            "apk" -> "application/vnd.android.package-archive"; else -> "application/octet-stream"
        }
        if (from != null && from in 0 until bytes.size) {
            ex.responseHeaders.add("Content-Range" to "bytes $from-${bytes.size - 1}/${bytes.size}")
            return send(ex, 206, type, bytes.copyOfRange(from, bytes.size))
        }
        send(ex, 200, type, bytes)
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type" to type)
        if (ex.requestMethod == "HEAD") {
            ex.responseHeaders.add("Content-Length" to bytes.size.toString())
            ex.sendResponseHeaders(status, -1)
            return
        }
        ex.sendResponseHeaders(status, bytes.size.toLong().takeIf { it > 0 } ?: -1)
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    private fun params(raw: String?): Map<String, String> =
        raw.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val k = it.substringBefore("=")
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        }

    companion object {
        const val DEFAULT_PAGE_SIZE = 6

        /** stubs/server/catalogue of the project: from the working directory or one above it. */
        fun findCatalogue(): File {
            var d: File? = File(System.getProperty("user.dir")).absoluteFile
            while (d != null) {
                val c = File(d, "stubs/server/catalogue")
                if (c.isDirectory) return c
                d = d.parentFile
            }
            return File("stubs/server/catalogue")
        }
    }
}
