// Stands in for BouncyCastle's named-curve parameter spec (org.bouncycastle.jce.spec.ECNamedCurveSpec);
// a is the curve's name.
package yj;

import java.math.BigInteger;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

import org.bouncycastle.jce.spec.ECNamedCurveSpec;

public class c_2 extends ECNamedCurveSpec {
    public final String a;

    public c_2(String name, EllipticCurve curve, ECPoint g, BigInteger n, BigInteger h) {
        super(name, curve, g, n, h);
        this.a = name;
    }
}
