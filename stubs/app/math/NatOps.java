// Stands in for BouncyCastle's 160- and 224-bit natural-number arithmetic (org.bouncycastle.math.raw.Nat160, Nat224),
// which the app's field code calls under this name.
package app.math;

import org.bouncycastle.math.raw.Nat160;
import org.bouncycastle.math.raw.Nat224;

public final class NatOps {
    private NatOps() {}

    public static int add7(int[] x, int[] y, int[] z) { return Nat224.add(x, y, z); }
    public static boolean gte5(int[] x, int[] y) { return Nat160.gte(x, y); }
    public static boolean gte7(int[] x, int[] y) { return Nat224.gte(x, y); }
    public static void mul5(int[] x, int[] y, int[] zz) { Nat160.mul(x, y, zz); }
    public static void mul7(int[] x, int[] y, int[] zz) { Nat224.mul(x, y, zz); }
    public static void square5(int[] x, int[] zz) { Nat160.square(x, zz); }
    public static void square7(int[] x, int[] zz) { Nat224.square(x, zz); }
    public static int sub5(int[] x, int[] y, int[] z) { return Nat160.sub(x, y, z); }
    public static int sub7(int[] x, int[] y, int[] z) { return Nat224.sub(x, y, z); }
}
