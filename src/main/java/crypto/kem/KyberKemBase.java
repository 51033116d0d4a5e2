package crypto.kem;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/**
 * An empty BouncyCastle key parameter flagged as not private, with no fields or methods.
 */
public final class KyberKemBase extends AsymmetricKeyParameter {
    protected KyberKemBase() {
        super(false);
    }
}
