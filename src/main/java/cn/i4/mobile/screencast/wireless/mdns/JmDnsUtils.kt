/*
 * Turns discovered network service announcements into WirelessInfo records for screencasting. For
 * an mDNS ServiceInfo, parseServiceInfo unpacks the TXT record into a JSONObject of string fields.
 * parseJmDnsMessage then reads screen size, frame rate, bitrate, microphone flag and type from
 * that object, falling back to defaults. parseUdpMessage does the same for JSON text received over
 * UDP, where numeric fields must be JSON numbers and messages lacking cmd, service_name or
 * service_ip are rejected. Two helpers tag debug log lines by their source.
 */
package cn.i4.mobile.screencast.wireless.mdns

import cn.i4.mobile.commonsdk.app.utils.Logger
import java.nio.charset.StandardCharsets
import javax.jmdns.ServiceInfo
import org.json.JSONObject

object JmDnsUtils {

    /**
     * The IP is the first IPv4 address, or empty if there is none. Missing keys take defaults: a
     * TXT record holding only "fps=60" gives width 1080, height 1920, 60 fps, bitrate 8000000, mic
     * on and type 10. A value that is not numeric text, such as "width=abc", makes toInt throw.
     */
    fun ServiceInfo.parseJmDnsMessage(): WirelessInfo {
        var ip = ""
        val jmDnsInfo = parseServiceInfo(this)
        return try {
            if (inet4Addresses.isNotEmpty()) {
                ip = inet4Addresses[0].hostAddress
            }
            val pcType =
                (if (jmDnsInfo.has("pc_type")) jmDnsInfo["pc_type"] as String else "10")
                    .trim().toInt()
            val height =
                (if (jmDnsInfo.has("height")) jmDnsInfo["height"] as String else "1920")
                    .trim().toInt()
            val width =
                (if (jmDnsInfo.has("width")) jmDnsInfo["width"] as String else "1080")
                    .trim().toInt()
            val fps =
                (if (jmDnsInfo.has("fps")) jmDnsInfo["fps"] as String else "30")
                    .trim().toInt()
            val bitrate =
                (if (jmDnsInfo.has("bitrate")) jmDnsInfo["bitrate"] as String else "8000000")
                    .trim().toLong()
            val mic =
                (if (jmDnsInfo.has("mic")) jmDnsInfo["mic"] as String else "1")
                    .trim().toInt() == 1

            val screencastInfo = ScreencastInfo(
                height = height,
                width = width,
                bitrate = bitrate,
                fps = fps,
                mic = mic,
            )
            WirelessInfo(
                ipAddress = ip,
                hostname = name,
                port = port,
                type = pcType,
                screencastInfo = screencastInfo
            )
        } catch (e: Exception) {
            if (inet4Addresses.isNotEmpty()) {
                ip = inet4Addresses[0].hostAddress
            }
            // On any parse failure, this keeps the address, name and port, sets type 9 and passes
            // no screencast parameters.
            WirelessInfo(
                ipAddress = ip,
                hostname = name,
                port = port,
                type = 9
            )
        }
    }

    fun dnsPrintf(value: String) {
        Logger.d("JmDnsClient = $value")
    }

    fun udpPrintf(value: String) {
        Logger.d("UdpClient = $value")
    }

    /**
     * Returns the object even if parsing stops partway. hostname, ip and port are stored first, so
     * they remain when the TXT record is malformed.
     */
    fun parseServiceInfo(info: ServiceInfo): JSONObject {
        val jsonObject = JSONObject()
        try {
            var ip: String = ""
            if (info.inet4Addresses.isNotEmpty()) {
                ip = info.inet4Addresses[0].hostAddress
            }
            jsonObject.put("hostname", info.name)
            jsonObject.put("ip", ip)
            jsonObject.put("port", info.port)
            val textByte: ByteArray = info.textBytes
            var i = 0

            // TXT record: each entry is a length byte followed by "key=value"
            while (i < textByte.size) {
                val length: Int = textByte[i++].toInt()
                val subTxtByte = ByteArray(length)
                // A length that runs past the end of the array makes arraycopy throw. The catch
                // logs the error, and entries read before that point are kept.
                System.arraycopy(textByte, i, subTxtByte, 0, length)
                val subTxt = String(subTxtByte, StandardCharsets.UTF_8)
                if (subTxt.contains("=")) {
                    // Splitting happens at every "=", so "k=a=b" stores only "a". A repeated key
                    // keeps its last value.
                    val list = subTxt.split("=".toRegex())
                    jsonObject.put(list[0], list[1])
                }
                // Worked example: with bytes [3,'a','=','1',...], the length 3 is read at index 0,
                // indexes 1 to 3 ("a=1") are copied, and i then moves to 4, the next length byte.
                i += length
            }
        } catch (e: Exception) {
            dnsPrintf("解析错误 == $e")
        }
        return jsonObject
    }

    /**
     * Returns null when the text is not valid JSON, when a field has another type (such as
     * "width":"1080" failing the Int cast), or when cmd, service_name or service_ip is missing or
     * blank. Here bitrate must be a JSON integer that fits in an Int.
     */
    fun String.parseUdpMessage(): WirelessInfo? {
        try {
            val jmDnsInfo = JSONObject(this)
            val cmd = (if (jmDnsInfo.has("cmd")) jmDnsInfo["cmd"] as String else "")
                .trim()
            val serviceName = (if (jmDnsInfo.has("service_name")) jmDnsInfo["service_name"] as String else "")
                .trim()
            val serviceIp = (if (jmDnsInfo.has("service_ip")) jmDnsInfo["service_ip"] as String else "")
                .trim()
            // The port defaults to 0 when service_port is absent.
            val servicePort = if (jmDnsInfo.has("service_port")) jmDnsInfo["service_port"] as Int else 0
            val width = if (jmDnsInfo.has("width")) jmDnsInfo["width"] as Int else 1080
            val height = if (jmDnsInfo.has("height")) jmDnsInfo["height"] as Int else 1920
            val fps = if (jmDnsInfo.has("fps")) jmDnsInfo["fps"] as Int else 30
            val bitrate = if (jmDnsInfo.has("bitrate")) jmDnsInfo["bitrate"] as Int else 8000000
            val mic = (if (jmDnsInfo.has("mic")) jmDnsInfo["mic"] as Int else 1) == 1
            val pcType = if (jmDnsInfo.has("pc_type")) jmDnsInfo["pc_type"] as Int else 10

            if (cmd.isEmpty() || serviceName.isEmpty() || serviceIp.isEmpty()) {
                return null
            }

            val screencastInfo = ScreencastInfo(
                height = height,
                width = width,
                bitrate = bitrate.toLong(),
                fps = fps,
                mic = mic
            )
            return WirelessInfo(
                ipAddress = serviceIp,
                hostname = serviceName,
                port = servicePort,
                type = pcType,
                screencastInfo = screencastInfo
            )
        } catch (e: Exception) {
            udpPrintf("解析UDP消息失败 ==== $e")
            return null
        }
    }
}
