// Stand-in for the vendor's servers (res.example, res-android.example, res-android.ringtone.example,
// res.appvendor.example, res.widget-host.example, log.example): the catalogue they serve, read from the
// data files in stubs/server/catalogue (JSON lists plus the media, font and image files they name).
package cn.i4.mobile.stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

/** One entry of a catalogue list: what ring.json / paper.json hold for a ringtone or wallpaper. */
class Entry(
    val id: Int = 0,
    val name: String = "",
    val person: String = "",
    val title: String = "",
    val file: String = "",
    val types: List<Int> = emptyList(),
    val tag: String = "",
    val createTime: Long = 0,
    val downBase: Int = 0,
)

/** A type (category) or a topic (special) of ring.json / paper.json. */
class Group(
    val id: Int = 0,
    val name: String = "",
    val logo: String = "",
    val icon: String = "",
    val introduce: String = "",
    val items: List<Int> = emptyList(),
    val createTime: Long = 0,
)

class Section(
    val types: List<Group> = emptyList(),
    val topics: List<Group> = emptyList(),
    val ringtones: List<Entry> = emptyList(),
    val wallpapers: List<Entry> = emptyList(),
)

/**
 * The files in [dir]. Media are named by their path inside it (e.g. "ring/101.mp3") and fetched
 * through [VendorServer] as `<server>/media/<path>`; each fetch counts as a download of that file.
 */
class Catalogue(val dir: File) {

    private val gson = Gson()

    val ring: Section = read("ring.json", Section::class.java)
    val paper: Section = read("paper.json", Section::class.java)
    val home: JsonObject = read("home.json", JsonObject::class.java)
    val version: JsonObject = read("version.json", JsonObject::class.java)
    val digital: JsonObject = read("digital.json", JsonObject::class.java)
    val widget: JsonObject = read("widget.json", JsonObject::class.java)

    /** Fetches of each media path in this run. */
    val fetches = ConcurrentHashMap<String, Int>()

    private fun <T> read(name: String, type: Class<T>): T =
        File(dir, name).reader(Charsets.UTF_8).use { gson.fromJson(it, type) }

    fun file(path: String): File? {
        val f = File(dir, path).canonicalFile
        return if (f.isFile && f.path.startsWith(dir.canonicalPath + File.separator)) f else null
    }

    fun downloads(path: String) = fetches[path] ?: 0

    fun md5(path: String): String = file(path)?.let { f ->
        MessageDigest.getInstance("MD5").digest(f.readBytes()).joinToString("") { "%02x".format(it) }
    } ?: ""

    fun size(path: String): Long = file(path)?.length() ?: 0

    /** Width and height of a PNG, from its IHDR chunk. */
    fun pngSize(path: String): Pair<Int, Int> {
        val b = file(path)?.readBytes() ?: return 0 to 0
        if (b.size < 24) return 0 to 0
        fun int(at: Int) = (b[at].toInt() and 0xff shl 24) or (b[at + 1].toInt() and 0xff shl 16) or
                (b[at + 2].toInt() and 0xff shl 8) or (b[at + 3].toInt() and 0xff)
        return int(16) to int(20)
    }

    /** Seconds of a constant-bit-rate MPEG-1 Layer III file, from its first frame header. */
    fun mp3Seconds(path: String): Int {
        val b = file(path)?.readBytes() ?: return 0
        var i = if (b.size > 10 && String(b, 0, 3, Charsets.ISO_8859_1) == "ID3")
            10 + ((b[6].toInt() and 0x7f) shl 21 or (b[7].toInt() and 0x7f shl 14) or
                    (b[8].toInt() and 0x7f shl 7) or (b[9].toInt() and 0x7f)) else 0
        while (i + 3 < b.size && !(b[i].toInt() and 0xff == 0xff && b[i + 1].toInt() and 0xfe == 0xfa)) i++
        if (i + 3 >= b.size) return 0
        val kbps = intArrayOf(0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0)[b[i + 2].toInt() and 0xff shr 4]
        if (kbps == 0) return 0
        return (((b.size - i) * 8L + kbps * 500L) / (kbps * 1000L)).toInt()
    }
}
