package biometrics;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.blankj.utilcode.util.ConvertUtils;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * AES/GCM ciphers for biometric login and payment, one AndroidKeyStore key per alias (FaceLogin,
 * FingerprintLogin, FacePay, FingerprintPay). Fingerprint keys need the user's fingerprint and are
 * invalidated when the enrolled fingerprints change.
 */
public final class CipherHelper {
    private static final String KEY_STORE = "AndroidKeyStore";

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";

    /**
     * A cipher that encrypts with the alias' key; a new key is made first when newKey is set (or
     * when none exists). Returns null when the key store fails.
     */
    public static Cipher createCipher(String alias, boolean fingerprint, boolean newKey) {
        try {
            SecretKey key = newKey ? null : getKey(alias);
            if (key == null) {
                key = generateKey(alias, fingerprint);
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher;
        } catch (GeneralSecurityException | java.io.IOException e) {
            return null;
        }
    }

    /**
     * A cipher that decrypts with the alias' key and the IV (hex) stored beside the encrypted
     * token. Returns null when there is no key or it can't be used.
     */
    public static Cipher createCipher(String alias, String ivHex, boolean fingerprint) {
        try {
            SecretKey key = getKey(alias);
            if (key == null) {
                return null;
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, ConvertUtils.hexString2Bytes(ivHex)));
            return cipher;
        } catch (GeneralSecurityException | java.io.IOException e) {
            return null;
        }
    }

    /** True when the alias' key is gone or was invalidated (e.g. a fingerprint was added). */
    public static boolean isKeyInvalid(String alias, boolean fingerprint) {
        try {
            SecretKey key = getKey(alias);
            if (key == null) {
                return true;
            }
            Cipher.getInstance(TRANSFORMATION).init(Cipher.ENCRYPT_MODE, key);
            return false;
        } catch (GeneralSecurityException | java.io.IOException e) {
            // KeyPermanentlyInvalidatedException among them
            return true;
        }
    }

    private static SecretKey getKey(String alias) throws GeneralSecurityException, java.io.IOException {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        keyStore.load(null);
        return (SecretKey) keyStore.getKey(alias, null);
    }

    private static SecretKey generateKey(String alias, boolean fingerprint) throws GeneralSecurityException {
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        generator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setUserAuthenticationRequired(fingerprint)
                .setInvalidatedByBiometricEnrollment(fingerprint)
                .build());
        return generator.generateKey();
    }
}
