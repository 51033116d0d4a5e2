package app.keys

import java.security.SecureRandom

/**
 * Random key material as hex text.
 */
object RandomKeys {
    private val random = SecureRandom()

    /** 16 random bytes as 32 lowercase hex chars. */
    fun generate(): String {
        val bytes = ByteArray(16)
        random.nextBytes(bytes)
        val builder = StringBuilder()
        for (b in bytes) {
            builder.append(String.format("%02x", b.toInt() and 0xff))
        }
        return builder.toString()
    }
}
