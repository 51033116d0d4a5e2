package app.crypto2

import android.security.keystore.KeyProperties
import android.text.TextUtils
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Protects values kept on the device (business token, keys, login response): AES/GCM with the
 * AndroidKeyStore key made from AesKeySpecFactory's spec, usable without user authentication.
 * The text is Base64 (no wrap) of the 12-byte IV followed by the ciphertext and tag.
 */
object TokenCipher : StringCipher {

    private const val KEY_STORE = "AndroidKeyStore"

    /** The Keystore key under the spec's alias, made on first use. */
    private fun key(): SecretKey {
        val keyStore = KeyStore.getInstance(KEY_STORE)
        keyStore.load(null)
        if (keyStore.containsAlias("aes_public_key_alias")) {
            return keyStore.getKey("aes_public_key_alias", null) as SecretKey
        }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE)
        generator.init(
            KeyGenBuilderHelper.disableUserAuthentication(AesKeySpecFactory.createAesKeySpecBuilder())
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
        )
        return generator.generateKey()
    }

    /** Empty text stays empty, so an unset value reads back as "". */
    override fun encrypt(data: String?): String {
        if (TextUtils.isEmpty(data)) return ""
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The Keystore picks the IV; it is kept in front of the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, key())
        return Base64.encodeToString(cipher.iv + cipher.doFinal(data!!.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    override fun decrypt(encryptedData: String?): String {
        if (TextUtils.isEmpty(encryptedData)) return ""
        val bytes = Base64.decode(encryptedData, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(128, bytes, 0, 12))
        return String(cipher.doFinal(bytes, 12, bytes.size - 12), Charsets.UTF_8)
    }
}
