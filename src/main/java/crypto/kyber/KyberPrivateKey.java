/*
 * Holds the five byte arrays of a Kyber private key together with its variant. The constructor
 * copies every input array and every getter returns a fresh copy, so callers using the constructor
 * or getters share no array with the key. The fields are still public final and point at the
 * stored copies.
 */
package crypto.kyber;

import crypto.keys.KyberKeyBase;

public final class KyberPrivateKey extends KyberKeyBase {
    public final byte[] secret;
    public final byte[] vectorT;
    public final byte[] publicHash;
    public final byte[] publicSeed;
    public final byte[] rejectionSeed;


    public KyberPrivateKey(KyberVariant variant, byte[] secret, byte[] vectorT, byte[] publicHash, byte[] publicSeed, byte[] rejectionSeed) {
        // Passes the variant and true to the base class, while KyberPublicKey passes false.
        super(variant, true);
        this.secret = org.bouncycastle.util.Arrays.clone(secret);
        this.vectorT = org.bouncycastle.util.Arrays.clone(vectorT);
        this.publicHash = org.bouncycastle.util.Arrays.clone(publicHash);
        this.publicSeed = org.bouncycastle.util.Arrays.clone(publicSeed);
        this.rejectionSeed = org.bouncycastle.util.Arrays.clone(rejectionSeed);
    }

    /**
     * Each getter returns a new copy, so writing into the result leaves the key's bytes unchanged.
     */
    public final byte[] getVectorT() {
        return org.bouncycastle.util.Arrays.clone(this.vectorT);
    }

    public final byte[] getPublicHash() {
        return org.bouncycastle.util.Arrays.clone(this.publicHash);
    }

    public final byte[] getRejectionSeed() {
        return org.bouncycastle.util.Arrays.clone(this.rejectionSeed);
    }

    public final byte[] getSecret() {
        return org.bouncycastle.util.Arrays.clone(this.secret);
    }

    public final byte[] getPublicSeed() {
        return org.bouncycastle.util.Arrays.clone(this.publicSeed);
    }
}
