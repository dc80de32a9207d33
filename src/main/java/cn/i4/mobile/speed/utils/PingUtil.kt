package cn.i4.mobile.speed.utils

import java.net.InetAddress
import java.net.URI

/**
 * Packet loss and round-trip time of a host, from the system `ping` (`-c count -W timeout`).
 * Where no `ping` can run, each of the count probes is an InetAddress.isReachable with the same
 * timeout, timed here. The JVM system property `i4.ping` (e.g. `127.0.0.1`), when set, is pinged
 * instead of the host the caller names, as `i4.server` does for the vendor's servers; unset, as on
 * a phone, the named host is pinged.
 */
object PingUtil {

    const val PROPERTY = "i4.ping"

    /** Lost share of [count] probes in percent (0..100). */
    fun getPacketLossFloat(host: String, count: Int, timeout: Int): Float {
        val output = ping(host, count, timeout)
        return if (output != null) parsePacketLoss(output) ?: 100f else {
            val times = reachTimes(host, count, timeout)
            (count - times.size) * 100f / count
        }
    }

    /** Average round-trip time in ms, or -1 when no probe came back. */
    fun getRTT(host: String, count: Int, timeout: Int): Int {
        val output = ping(host, count, timeout)
        return if (output != null) parseRtt(output) ?: -1 else {
            val times = reachTimes(host, count, timeout)
            if (times.isEmpty()) -1 else times.average().toInt()
        }
    }

    /** "5 packets transmitted, 4 received, 20% packet loss" gives 20. */
    fun parsePacketLoss(output: String): Float? =
        Regex("([\\d.]+)% packet loss").find(output)?.groupValues?.get(1)?.toFloatOrNull()

    /** "rtt min/avg/max/mdev = 10.1/20.6/30.2/4.0 ms" gives 20. */
    fun parseRtt(output: String): Int? =
        Regex("= [\\d.]+/([\\d.]+)/").find(output)?.groupValues?.get(1)?.toFloatOrNull()?.toInt()

    /** The `i4.ping` setting, else the host part of a URL such as "https://www.baidu.com"; a bare host is kept. */
    private fun hostOf(host: String): String = System.getProperty(PROPERTY)
        ?: runCatching { URI(host).host }.getOrNull() ?: host

    private fun ping(host: String, count: Int, timeout: Int): String? = runCatching {
        val process = Runtime.getRuntime()
            .exec(arrayOf("ping", "-c", "$count", "-W", "$timeout", hostOf(host)))
        val output = process.inputStream.bufferedReader().readText()
        process.waitFor()
        // A ping that could not run here (no permission for its socket) prints no summary: the
        // probes below take its place.
        output.takeIf { it.contains("packet loss") }
    }.getOrNull()

    private fun reachTimes(host: String, count: Int, timeout: Int): List<Long> {
        val address = runCatching { InetAddress.getByName(hostOf(host)) }.getOrNull()
            ?: return emptyList()
        val times = ArrayList<Long>()
        repeat(count) {
            val start = System.currentTimeMillis()
            if (runCatching { address.isReachable(timeout * 1000) }.getOrDefault(false)) {
                times.add(System.currentTimeMillis() - start)
            }
        }
        return times
    }
}
