/*
 * Stands in for: BouncyCastle's AsymmetricKeyInfoConverter under the name the app's Falcon key
 * factory implements, over the key-info types it names.
 */
package converter;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

import privatekey.PrivateKeyInfo;
import publickey.PublicKeyInfo;

public interface KeyConverter {
    PrivateKey toPrivateKey(PrivateKeyInfo keyInfo) throws IOException;

    PublicKey toPublicKey(PublicKeyInfo keyInfo) throws IOException;
}
