// Stands in for BouncyCastle's shrunk org.bouncycastle.util.Arrays (a): a() clone, e() copy of a range.
package org.bouncycastle.util;

public final class a {
    private a() {
    }

    public static byte[] a(byte[] data) {
        return Arrays.clone(data);
    }

    public static byte[] e(int from, int to, byte[] data) {
        return Arrays.copyOfRange(data, from, to);
    }
}
