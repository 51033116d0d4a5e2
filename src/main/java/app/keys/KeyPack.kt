package app.keys

import app.util3.AppService
import crypto.KeyDerivation
import telemetry.hexToBytes

/**
 * Root key made from four stored parts: the first three are the password, the fourth (hex) is
 * the salt of a PBKDF2-SHA256 derivation of 128 bits.
 */
class KeyPack private constructor(private val keyBytes: ByteArray) : AppService {

    override fun getKeyBytes(): ByteArray = keyBytes

    companion object Factory {
        fun create(first: String, second: String, third: String, fourth: String): KeyPack {
            val password = (first + second + third).toCharArray()
            return KeyPack(KeyDerivation.pbkdf2(password, hexToBytes(fourth), 128, true))
        }
    }
}
