// Stands in for BouncyCastle's ASN.1 object base (org.bouncycastle.asn1.ASN1Object) under its shrunk name;
// b() is toASN1Primitive().
package li;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

public abstract class s_2 extends ASN1Object {
    public ASN1Primitive b() {
        return toASN1Primitive();
    }
}
