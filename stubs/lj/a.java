/*
 * Stands in for: BouncyCastle's AsymmetricKeyParameter as the shrunk base lj.a of the public-key
 * parameter classes j0_2, u_2, h0_2 and s_2.
 */
package lj;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public abstract class a extends AsymmetricKeyParameter {
    protected a() {
        super(false);
    }
}
