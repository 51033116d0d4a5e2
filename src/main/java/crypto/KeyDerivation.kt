/*
 * Derives key bytes from a password with PBKDF2, using HMAC-SHA256 or HMAC-SHA1.
 */
package crypto

import android.util.Log

import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * 密码派生算法
 */
object KeyDerivation {
    @JvmField
    val TAG: String = KeyDerivation::class.java.simpleName

    @JvmStatic
    fun pbkdf2(password: CharArray, salt: ByteArray, outputBits: Int, useSha256: Boolean): ByteArray {
        return try {
            // The iteration count is fixed at 10000, and outputBits sets the key length, so 256
            // yields 32 bytes.
            val keySpec = PBEKeySpec(password, salt, 10000, outputBits)
            val factory = SecretKeyFactory.getInstance(if (useSha256) "PBKDF2WithHmacSHA256" else "PBKDF2WithHmacSHA1")
            factory.generateSecret(keySpec).encoded
        } catch (e: NoSuchAlgorithmException) {
            Log.e(TAG, "pbkdf exception : ${e.message}")
            // Failures return an empty array instead of throwing, so callers must check the
            // length.
            byteArrayOf()
        } catch (e: InvalidKeySpecException) {
            Log.e(TAG, "pbkdf exception : ${e.message}")
            byteArrayOf()
        }
    }
}
