/*
 * Stands in for: BouncyCastle's PKCS#8 PrivateKeyInfo under the name the app's Falcon key factory
 * uses; fromAsn1 is PrivateKeyInfo.getInstance.
 */
package privatekey;


import java.io.IOException;

public class PrivateKeyInfo extends org.bouncycastle.asn1.pkcs.PrivateKeyInfo {
    public PrivateKeyInfo(org.bouncycastle.asn1.pkcs.PrivateKeyInfo info) throws IOException {
        super(info.getPrivateKeyAlgorithm(), info.parsePrivateKey(), info.getAttributes(),
                info.getPublicKeyData() == null ? null : info.getPublicKeyData().getOctets());
    }

    public static PrivateKeyInfo fromAsn1(Object obj) throws IOException {
        return new PrivateKeyInfo(org.bouncycastle.asn1.pkcs.PrivateKeyInfo.getInstance(obj));
    }
}
