/*
 * RSA-encrypts text with PKCS#1 v1.5 padding and returns Base64. One overload uses the fixed
 * KEY_RSA through a utility library. The other takes a Base64-encoded X.509 public key from the
 * caller. That second overload encrypts the input in 117-byte chunks, joins the ciphertext blocks,
 * and percent-escapes the Base64 result.
 */
package cn.i4.mobile.commonsdk.app.utils.encrypt

import android.util.Base64
import android.util.Log
import cn.i4.mobile.commonsdk.app.http.KEY_RSA
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

@Suppress("PrivatePropertyName")
object RSAKey {
    /** * <p> * 密钥算法 RSA * 可选的密钥算法有：RSA/None/NoPadding|RSA/None/PKCS1Padding * RSA/ECB/PKCS1Padding|RSA/ECB/OAEPWithSHA-1AndMGF1Padding * RSA/ECB/OAEPWITHSHA-256ANDMGF1PADDING */
    const val KEY_ALGORITHM = "RSA"
    /** * <p> * 单次加密的最大明文长度 * </p> */
    private const val MAX_ENCRYPT_BLOCK = 117

    /**
     * 通过公钥加密
     */
    fun encryptByPublicKey(jsonObject : String): String {
        // KEY_RSA is Base64-decoded into key bytes, and 1024 is passed as the key size. The
        // library returns Base64 bytes, which are turned into a String below.
        val encrypted = EncryptUtils.encryptRSA2Base64(
            jsonObject.toByteArray(),
            EncodeUtils.base64Decode(KEY_RSA.toByteArray()),
            1024,
            "RSA/None/PKCS1Padding"
        )
        return String(encrypted)
    }

    @Throws(Exception::class)
    fun encryptByPublicKey(raw: String, publicKey: String?): String {
        val charset = Charset.forName("utf-8")
        val utf8 = raw.toByteArray(charset)
        val pubKeyByte = Base64.decode(publicKey, Base64.DEFAULT)

        // The decoded bytes must be a DER X.509 public key structure, or generatePublic throws.
        val x509EncodedKeySpec = X509EncodedKeySpec(pubKeyByte)
        val `object` = KeyFactory.getInstance(KEY_ALGORITHM)
        val key = `object`.generatePublic(x509EncodedKeySpec)
        val cipher = Cipher.getInstance("RSA/None/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        var inputLen = utf8.size
        var offSet = 0
        var cache: ByteArray
        var i = 0
        // 对数据分段加密
        val bout = ByteArrayOutputStream()
        while (inputLen - offSet > 0) {
            // With a 1024-bit key, 117 is the PKCS#1 v1.5 limit (128-byte modulus minus 11 padding
            // bytes). For example, 300 input bytes become chunks of 117, 117 and 66, giving three
            // 128-byte blocks, 384 bytes in total.
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(utf8, offSet, MAX_ENCRYPT_BLOCK)
            } else {
                cache = cipher.doFinal(utf8, offSet, inputLen - offSet)
            }
            bout.write(cache, 0, cache.size)
            // offSet is recomputed from the chunk count, so it advances by exactly
            // MAX_ENCRYPT_BLOCK each pass.
            i++
            offSet = i * MAX_ENCRYPT_BLOCK
        }
        val encryptedData = bout.toByteArray()
        bout.close()
        val str = Base64.encodeToString(encryptedData, Base64.DEFAULT)
        Log.d("RSAUtils", "encryptByPublicKey:$str")
        // Line breaks added by Base64.DEFAULT are kept. Only +, / and = are percent-encoded, so
        // the result fits a query or form value.
        return str.replace("\\+".toRegex(), "%2B").replace("/".toRegex(), "%2F").replace("=".toRegex(), "%3D")
    }
}
