// Stands in for BouncyCastle's SubjectPublicKeyInfo (org.bouncycastle.asn1.x509) under its shrunk name;
// g() is its DER encoding.
package fj;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

public class g_2 extends SubjectPublicKeyInfo {
    public g_2(AlgorithmIdentifier algId, ASN1Encodable publicKey) throws IOException {
        super(algId, publicKey);
    }

    public byte[] g() throws IOException {
        return getEncoded(ASN1Encoding.DER);
    }
}
