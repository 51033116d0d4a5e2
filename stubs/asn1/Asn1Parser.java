/*
 * Stands in for: BouncyCastle's ASN1Primitive.fromByteArray under the name the app's Falcon key
 * factory uses: parse reads one DER/BER object from its encoding.
 */
package asn1;

import org.bouncycastle.asn1.ASN1Primitive;

import java.io.IOException;

public final class Asn1Parser {
    private Asn1Parser() {
    }

    public static ASN1Primitive parse(byte[] encoded) throws IOException {
        return ASN1Primitive.fromByteArray(encoded);
    }
}
