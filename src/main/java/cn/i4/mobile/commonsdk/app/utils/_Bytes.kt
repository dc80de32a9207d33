/*
 * Extension helpers that join, copy into and slice byte arrays. They also print arrays as decimal
 * or two-digit hex lists and encode Int and Long values as big-endian or little-endian bytes.
 */
package cn.i4.mobile.commonsdk.app.utils

import java.nio.ByteBuffer
import java.util.Arrays

/**
 * The argument comes first: [1, 2].spliceByte([9]) gives [9, 1, 2].
 */
fun ByteArray.spliceByte(addByte: ByteArray): ByteArray {
    val result = ByteArray(this.size + addByte.size)
    System.arraycopy(addByte, 0, result, 0, addByte.size)
    System.arraycopy(this, 0, result, addByte.size, this.size)
    return result
}

/**
 * Copies replaceByte from index position onward into the start of this array, overwriting in
 * place. This array must hold at least replaceByte.size - position bytes.
 */
fun ByteArray.replace(replaceByte: ByteArray, position: Int = 0) {
    System.arraycopy(replaceByte, position, this, 0, replaceByte.size - position)
}

/**
 * Throws IndexOutOfBoundsException when off + length exceeds the array size.
 */
fun ByteArray.subByte(off: Int, length: Int): ByteArray {
    val result = ByteArray(length)
    System.arraycopy(this, off, result, 0, length)
    return result
}

fun ByteArray.print10Hex(): String {
    return Arrays.toString(this)
}

fun ByteArray.print16Hex(): String {
    val sb = StringBuilder()
    sb.append("[")
    // 整形数组转换成字符串
    for (length in 0 until this.size) {
        // Masking with 0xFF reads the byte as unsigned, so -1 prints as ff. Single digits are
        // padded, so 5 prints as 05.
        var hexString = Integer.toHexString(0xFF and this[length].toInt())
        if (hexString.length == 1) {
            hexString = "0$hexString"
        }
        hexString = if (length != this.size - 1) "$hexString, " else hexString
        sb.append(hexString)
    }
    return sb.append("]").toString()
}

fun Int.toHighByteArray(): ByteArray {
    // ByteBuffer defaults to big-endian, so 0x01020304 becomes [01, 02, 03, 04].
    val buffer = ByteBuffer.allocate(Integer.SIZE / Byte.SIZE_BITS)
    buffer.putInt(0, this)
    return buffer.array()
}

fun Long.toHighByteArray(): ByteArray {
    val buffer = ByteBuffer.allocate(java.lang.Long.SIZE / Byte.SIZE_BITS)
    buffer.putLong(0, this)
    return buffer.array()
}

/**
 * 转换成小端序的字节码
 */
fun Int.toLowByteArray(): ByteArray {
    // Least significant byte first, so 0x01020304 becomes [04, 03, 02, 01].
    val bb = ByteArray(4)
    bb[0] = (this and 0xFF).toByte()
    bb[1] = (this shr 8 and 0xFF).toByte()
    bb[2] = (this shr 16 and 0xFF).toByte()
    bb[3] = (this shr 24 and 0xFF).toByte()
    return bb
}

/**
 * 转换成小端序的字节码
 */
fun Long.toLowByteArray(): ByteArray {
    val bb = ByteArray(8)
    bb[0] = (this and 0xFFL).toInt().toByte()
    bb[1] = (this shr 8 and 0xFFL).toInt().toByte()
    bb[2] = (this shr 16 and 0xFFL).toInt().toByte()
    bb[3] = (this shr 24 and 0xFFL).toInt().toByte()
    bb[4] = (this shr 32 and 0xFFL).toInt().toByte()
    bb[5] = (this shr 40 and 0xFFL).toInt().toByte()
    bb[6] = (this shr 48 and 0xFFL).toInt().toByte()
    bb[7] = (this shr 56 and 0xFFL).toInt().toByte()
    return bb
}
