// Stands in for BouncyCastle's multi-word helpers (org.bouncycastle.math.raw.Nat addWordTo/incAt/decAt),
// which the app's field code calls under this name.
package app.limbs;

import org.bouncycastle.math.raw.Nat;

public final class LimbOps {
    private LimbOps() {}

    public static int addWord(int len, int x, int[] z) { return Nat.addWordTo(len, x, z); }
    public static int incrementAt(int len, int zPos, int[] z) { return Nat.incAt(len, z, zPos); }
    public static int incrementFrom(int len, int zPos, int[] z) { return Nat.incAt(len, z, zPos); }
    public static int decrementAt(int len, int zPos, int[] z) { return Nat.decAt(len, z, zPos); }
}
