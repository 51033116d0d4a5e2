// Stands in for the shrunk class n_2 that the shrinker put in blankj utilcode's package: BouncyCastle's
// Interleave; c(n, x, z) spreads the bits of n words of x over 2n words of z (a carry-less square).
package com.blankj.utilcode.util;

import org.bouncycastle.math.raw.Interleave;

public final class n_2 {
    private n_2() {
    }

    public static void c(int n, long[] x, long[] z) {
        Interleave.expand64To128(x, 0, n, z, 0);
    }
}
