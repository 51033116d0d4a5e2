/*
 * Decrypts AES ciphertext in CBC mode with PKCS5 padding, using a raw key and IV the caller gives;
 * doFinal throws on invalid padding.
 */
package telemetry

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** AES/CBC with PKCS5 padding. */
object CbcCipher {
    fun decrypt(data: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return cipher.doFinal(data)
    }
}
