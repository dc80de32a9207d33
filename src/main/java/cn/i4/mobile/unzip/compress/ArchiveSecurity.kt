package cn.i4.mobile.unzip.compress

import cn.i4.mobile.commonsdk.app.ext.toFile

import java.nio.charset.Charset

object ArchiveSecurity {

    private val sevenZSignatureStart = byteArrayOf(
        '7'.code.toByte(),
        'z'.code.toByte(),
        0xBC.toByte(),
        0xAF.toByte(),
        0x27.toByte(),
        0x1C.toByte()
    )

    val GBK: Charset = Charset.forName("GBK")

    // 仅比较文件开头的字节
    @Suppress("SpellCheckingInspection")
    fun isSevenZ(filePath: String): Boolean {
        // The whole file is read into memory just to examine its first bytes.
        val readBytes = filePath.toFile().readBytes()
        // take returns fewer bytes for a file shorter than the signature, so such a file never
        // matches.
        val leadingBytes = readBytes.take(sevenZSignatureStart.size).toByteArray()
        return sevenZSignatureStart.contentEquals(leadingBytes)
    }
}
