/*
 * Stands in for: BouncyCastle's org.bouncycastle.util.Fingerprint under the shrunk name i_2; a is
 * its table of lower-case hex digits (private in the library).
 */
package app.url;

public final class i_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();

    private i_2() {
    }
}
