/*
 * Encrypts text with Triple DES (ECB mode, PKCS5 padding), using the UTF-8 bytes of a
 * caller-supplied string as the key, and returns the ciphertext as single-line Base64.
 */
package cn.i4.mobile.commonsdk.app.utils.encrypt

import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESedeKeySpec

object DESKeySpec {

    @JvmStatic
    @Throws(Exception::class)
    fun encryptMode(src: String, key: String): String {
        val charset = Charset.forName("UTF-8")
        val keyBytes = key.toByteArray(charset)

        // DESedeKeySpec needs at least 24 key bytes and uses only the first 24. A shorter key
        // string makes this line throw.
        val dks = DESedeKeySpec(keyBytes)
        val keyFactory = SecretKeyFactory.getInstance("DESede")
        val securekey = keyFactory.generateSecret(dks);

        val cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, securekey);
        val srcBytes = src.toByteArray()
        val encode = BASE64.encode(cipher.doFinal(srcBytes))

        return encode.replace("\r", "").replace("\n", "")
    }
}
