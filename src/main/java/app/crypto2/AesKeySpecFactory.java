/*
 * Creates Android Keystore key-generation builders for one fixed alias, allowed for both
 * encryption and decryption. Callers add any further settings before building.
 */
package app.crypto2;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

// Factory class to create AES KeyGenParameterSpec Builder instances
public final class AesKeySpecFactory {

    public static KeyGenParameterSpec.Builder createAesKeySpecBuilder() {
        return new KeyGenParameterSpec.Builder(
                "aes_public_key_alias",
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
    }
}
