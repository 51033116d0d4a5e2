/*
 * Stands in for: one of BouncyCastle's post-quantum public-key parameter classes under the shrunk
 * name s_2; b is its encoded public key.
 */
package lj;

public class s_2 extends a {
    public final byte[] b;

    public s_2(byte[] b) {
        this.b = b;
    }
}
