package biometrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;

import app.codec.HexUtils;
import testsupport.MemoryKeyStoreProvider;

/** A login token sealed when biometric login is switched on opens again at sign-in with the stored IV. */
@RunWith(RobolectricTestRunner.class)
public class CipherHelperTest {

    @Test
    public void sealedTokenOpensWithStoredIv() throws Exception {
        MemoryKeyStoreProvider.install();
        // a phone on which biometric login was never switched on (an earlier test's sign-in may have made the key)
        KeyStore keys = KeyStore.getInstance("AndroidKeyStore");
        keys.load(null);
        keys.deleteEntry("FingerprintLogin");
        assertTrue(CipherHelper.isKeyInvalid("FingerprintLogin", true));
        assertNull(CipherHelper.createCipher("FingerprintLogin", "00", true));

        // As the switch screen does: a new key, the token encrypted, the IV kept as hex.
        Cipher seal = CipherHelper.createCipher("FingerprintLogin", true, true);
        byte[] sealed = seal.doFinal("token-123".getBytes(StandardCharsets.UTF_8));
        String ivHex = HexUtils.toHexString(seal.getIV());

        // As the sign-in screen does: the key and the stored IV.
        Cipher open = CipherHelper.createCipher("FingerprintLogin", ivHex, true);
        assertEquals("token-123", new String(open.doFinal(sealed), StandardCharsets.UTF_8));
        assertFalse(CipherHelper.isKeyInvalid("FingerprintLogin", true));
    }
}
