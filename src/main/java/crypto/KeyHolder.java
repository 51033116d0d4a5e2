/*
 * Wraps the given raw bytes as a Key for the AES algorithm.
 */
package crypto;

import java.security.Key;

import javax.crypto.spec.SecretKeySpec;

/** The session's AES key. */
public final class KeyHolder {
    public final Key spec;

    public KeyHolder(byte[] key) {
        this.spec = new SecretKeySpec(key, "AES");
    }
}
