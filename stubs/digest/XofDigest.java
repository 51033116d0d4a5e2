// Stands in for BouncyCastle's SHAKE extendable-output digest (org.bouncycastle.crypto.digests.SHAKEDigest)
// under the name the app's key fingerprint code uses; update/doOutput take (offset, length, array).
package digest;

import org.bouncycastle.crypto.digests.SHAKEDigest;

public final class XofDigest {
    private final SHAKEDigest digest;

    public XofDigest(int bitLength) {
        digest = new SHAKEDigest(bitLength);
    }

    public void update(int off, int len, byte[] in) {
        digest.update(in, off, len);
    }

    public int doOutput(int off, int len, byte[] out) {
        return digest.doOutput(out, off, len);
    }
}
