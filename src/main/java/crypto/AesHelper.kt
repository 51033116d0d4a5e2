/*
 * Encrypts and decrypts text with AES in GCM mode, writing the result as lowercase hex; decrypt
 * reads back the layout encrypt writes.
 */
package crypto

import telemetry.hexToBytes
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/GCM over text: the result is hex of the 12-byte IV followed by the cipher text.
 */
object AesHelper {
    /**
     * 12 bytes is the GCM IV size; decrypt takes the same count from the front of the data.
     */
    private const val IV_LENGTH = 12

    @JvmStatic
    fun encrypt(content: String, key: ByteArray): String {
        val iv = ByteArray(IV_LENGTH)
        // A fresh random IV per call, so the same text encrypts to different output each time.
        SecureRandom().nextBytes(iv)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // doFinal appends a 128-bit tag; decrypt throws if the data or key does not match it.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
        val out = iv + cipher.doFinal(content.toByteArray(Charsets.UTF_8))
        val builder = StringBuilder()
        for (b in out) {
            // Masking with 0xff turns negative bytes into two hex digits; for example, -1 gives
            // "ff".
            builder.append(String.format("%02x", b.toInt() and 0xff))
        }
        return builder.toString()
    }

    @JvmStatic
    fun decrypt(content: String, key: ByteArray): String {
        val data = hexToBytes(content)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, data, 0, IV_LENGTH))
        return String(cipher.doFinal(data, IV_LENGTH, data.size - IV_LENGTH), Charsets.UTF_8)
    }
}
