// Stands in for BouncyCastle's PKCS#8 PrivateKeyInfo (org.bouncycastle.asn1.pkcs) under its shrunk name;
// g() is its DER encoding.
package yi;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public class d_2 extends PrivateKeyInfo {
    public d_2(AlgorithmIdentifier algId, ASN1Encodable privateKey, ASN1Set attributes, byte[] publicKey) throws IOException {
        super(algId, privateKey, attributes, publicKey);
    }

    public byte[] g() throws IOException {
        return getEncoded(ASN1Encoding.DER);
    }
}
