// Stands in for BouncyCastle's curve-name lookup (org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil):
// h(name) is getNamedCurveOid, null when the name is unknown.
package app.crypto;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil;

public final class b1_2 {
    private b1_2() {}

    public static ASN1ObjectIdentifier h(String name) {
        return ECUtil.getNamedCurveOid(name);
    }
}
