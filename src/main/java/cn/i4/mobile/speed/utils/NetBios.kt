package cn.i4.mobile.speed.utils

import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

/**
 * NetBIOS name service client (UDP 137). [send] fires a node-status (NBSTAT) query at [ip]:[port]
 * without waiting, which makes the host answer and so enter the ARP table; [nbName] asks and reads
 * the first name of the answer.
 */
class NetBios @Throws(IOException::class) constructor() {

    var ip: String? = null
    var port: Int = NETBIOS_PORT

    private val socket = DatagramSocket().apply { soTimeout = TIMEOUT_MS }

    @Throws(IOException::class)
    constructor(ip: String?) : this() {
        this.ip = ip
    }

    /**
     * The node name the host at [ip] answers with, or null when the answer holds no name. Throws
     * (e.g. SocketTimeoutException) when no answer comes.
     */
    val nbName: String?
        @Throws(IOException::class)
        get() {
            try {
                send()
                val buffer = ByteArray(1024)
                val packet = DatagramPacket(buffer, buffer.size)
                socket.receive(packet)
                return parseName(buffer, packet.length)
            } finally {
                close()
            }
        }

    @Throws(IOException::class)
    fun send() {
        socket.send(DatagramPacket(QUERY, QUERY.size, InetAddress.getByName(ip), port))
    }

    fun close() {
        socket.close()
    }

    companion object {
        private const val NETBIOS_PORT = 137
        private const val TIMEOUT_MS = 1000

        // Header (id, flags, 1 question), the wildcard name "*" in first-level encoding, type
        // NBSTAT (0x21), class IN.
        private val QUERY: ByteArray = byteArrayOf(
            0x12, 0x34, 0x00, 0x00, 0x00, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x20,
            0x43, 0x4B
        ) + ByteArray(30) { 0x41 } + byteArrayOf(0x00, 0x00, 0x21, 0x00, 0x01)

        // 12-byte header, 34-byte name, type, class, TTL and data length come before the count.
        private const val NAME_COUNT_OFFSET = 56

        /** First name of a node-status answer (15 characters, padding trimmed). */
        fun parseName(data: ByteArray, length: Int): String? {
            if (length <= NAME_COUNT_OFFSET + 15) return null
            val count = data[NAME_COUNT_OFFSET].toInt() and 0xff
            if (count == 0) return null
            return String(data, NAME_COUNT_OFFSET + 1, 15, Charsets.US_ASCII).trim()
        }
    }
}
