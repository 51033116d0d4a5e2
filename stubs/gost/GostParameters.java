// Stands in for BouncyCastle's GOST 34.10 domain parameters (org.bouncycastle.crypto.params.GOST3410Parameters):
// modulus is p and generator is a.
package gost;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.GOST3410Parameters;

public final class GostParameters {
    private final GOST3410Parameters parameters;

    public GostParameters(GOST3410Parameters parameters) {
        this.parameters = parameters;
    }

    public BigInteger getModulus() {
        return parameters.getP();
    }

    public BigInteger getGenerator() {
        return parameters.getA();
    }
}
