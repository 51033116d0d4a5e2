/*
 * Stands in for: BouncyCastle's org.bouncycastle.util.encoders.Hex under the shrunk name c_2;
 * d(off, len, data) is encode of that range (the hex digits as bytes).
 */
package sl;

import org.bouncycastle.util.encoders.Hex;

public final class c_2 {
    private c_2() {
    }

    public static byte[] d(int off, int len, byte[] data) {
        return Hex.encode(data, off, len);
    }
}
