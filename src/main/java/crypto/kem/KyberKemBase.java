package crypto.kem;

import crypto.keys.KeyParameterBase;

public final class KyberKemBase extends KeyParameterBase {
    /**
     * Final with a protected constructor, so only code in crypto.kem can create one.
     */
    protected KyberKemBase() {
        super(false);
    }
}
