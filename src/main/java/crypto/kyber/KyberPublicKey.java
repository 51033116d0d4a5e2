package crypto.kyber;

import crypto.keys.KyberKeyBase;

public final class KyberPublicKey extends KyberKeyBase {


    public final byte[] vectorT;
    public final byte[] seed;

    public KyberPublicKey(KyberVariant variant, byte[] encoded) {
        super(variant, false);

        // the encoded key ends with a 32-byte seed
        int seedLength = 32;
        // The split offset is encoded.length - 32; an 800-byte encoding splits at 768, and one
        // shorter than 32 bytes gives a negative offset.
        this.vectorT = org.bouncycastle.util.a.e(0, encoded.length - seedLength, encoded);
        this.seed = org.bouncycastle.util.a.e(encoded.length - seedLength, encoded.length, encoded);
    }


    public KyberPublicKey(KyberVariant variant, byte[] vectorT, byte[] seed) {
        super(variant, false);
        this.vectorT = org.bouncycastle.util.a.a(vectorT);
        this.seed = org.bouncycastle.util.a.a(seed);
    }


}
