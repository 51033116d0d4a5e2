/*
 * Stands in for: BouncyCastle's SHAKEDigest under the shrunk name k_2; e(off, len, in) is update,
 * f(off, len, out) is doFinal with an output length.
 */
package ij;

import org.bouncycastle.crypto.digests.SHAKEDigest;

public class k_2 extends SHAKEDigest {
    public k_2(int bitLength) {
        super(bitLength);
    }

    public void e(int off, int len, byte[] in) {
        update(in, off, len);
    }

    public int f(int off, int len, byte[] out) {
        return doFinal(out, off, len);
    }
}
