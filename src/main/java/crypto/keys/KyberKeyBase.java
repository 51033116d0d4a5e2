package crypto.keys;

import crypto.kyber.KyberVariant;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/**
 * A Kyber key of one variant (kyber512, kyber768, ...), public or private.
 */
public abstract class KyberKeyBase extends AsymmetricKeyParameter {
    public final KyberVariant variant;

    protected KyberKeyBase(KyberVariant variant, boolean isPrivate) {
        super(isPrivate);
        this.variant = variant;
    }
}
