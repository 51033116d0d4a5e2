// Stands in for BouncyCastle's JCE/BC curve converter (org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util):
// a(curve) is convertCurve, c(curve, point) is convertPoint.
package qj;

import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util;
import org.bouncycastle.math.ec.ECCurve;

public final class b_2 {
    private b_2() {}

    public static ECCurve a(EllipticCurve curve) {
        return EC5Util.convertCurve(curve);
    }

    public static org.bouncycastle.math.ec.ECPoint c(ECCurve curve, ECPoint point) {
        return EC5Util.convertPoint(curve, point);
    }
}
