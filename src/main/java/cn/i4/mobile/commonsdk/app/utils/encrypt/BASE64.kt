/*
 * Base64 encoding with the DEFAULT flag, which wraps output lines and ends with a newline.
 */
package cn.i4.mobile.commonsdk.app.utils.encrypt

import android.util.Base64

/**
 * Base64 编码
 */
object BASE64 {
    @JvmStatic
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.DEFAULT)
}
