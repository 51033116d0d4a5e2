/*
 * Stands in for: BouncyCastle's X.509 SubjectPublicKeyInfo under the name the app's Falcon key
 * factory uses; fromBytes is SubjectPublicKeyInfo.getInstance of the encoding.
 */
package publickey;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

public class PublicKeyInfo extends SubjectPublicKeyInfo {
    public PublicKeyInfo(SubjectPublicKeyInfo info) {
        super(info.getAlgorithm(), info.getPublicKeyData().getBytes());
    }

    public static PublicKeyInfo fromBytes(byte[] encoded) {
        return new PublicKeyInfo(SubjectPublicKeyInfo.getInstance(encoded));
    }
}
