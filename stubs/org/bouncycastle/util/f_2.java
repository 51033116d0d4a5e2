// Stands in for BouncyCastle's shrunk org.bouncycastle.util.Strings (f_2): the field a is the line
// separator, a(bytes) Strings.fromByteArray.
package org.bouncycastle.util;

public final class f_2 {
    public static final String a = Strings.lineSeparator();

    private f_2() {
    }

    public static String a(byte[] bytes) {
        return Strings.fromByteArray(bytes);
    }
}
