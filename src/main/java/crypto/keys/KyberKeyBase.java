package crypto.keys;

import crypto.kyber.KyberVariant;

/**
 * A Kyber key of one variant (kyber512, kyber768, ...), public or private.
 */
public abstract class KyberKeyBase extends KeyParameterBase {
    public final KyberVariant variant;

    protected KyberKeyBase(KyberVariant variant, boolean isPrivate) {
        super(isPrivate);
        this.variant = variant;
    }
}
