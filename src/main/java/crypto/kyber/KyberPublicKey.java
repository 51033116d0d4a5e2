/*
 * Holds a Kyber public key as its vector bytes plus a 32-byte seed. It can be built from one
 * encoded array, which it splits at the seed boundary, or from the two parts given separately, and
 * both constructors copy their input.
 */
package crypto.kyber;

import crypto.keys.KyberKeyBase;

public final class KyberPublicKey extends KyberKeyBase {


    public final byte[] vectorT;
    public final byte[] seed;

    public KyberPublicKey(KyberVariant variant, byte[] encoded) {
        super(variant, false);

        // the encoded key ends with a 32-byte seed
        int seedLength = 32;
        // For example, an 800-byte encoding yields a 768-byte vectorT taken from the front and a
        // 32-byte seed taken from the end.
        this.vectorT = org.bouncycastle.util.Arrays.copyOfRange(encoded, 0, encoded.length - seedLength);
        this.seed = org.bouncycastle.util.Arrays.copyOfRange(encoded, encoded.length - seedLength, encoded.length);
    }


    public KyberPublicKey(KyberVariant variant, byte[] vectorT, byte[] seed) {
        super(variant, false);
        this.vectorT = org.bouncycastle.util.Arrays.clone(vectorT);
        this.seed = org.bouncycastle.util.Arrays.clone(seed);
    }


}
