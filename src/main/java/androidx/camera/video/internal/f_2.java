/*
 * Appends text, number, text, number, text in order and returns the builder for further appending.
 */
package androidx.camera.video.internal;

public final class f_2 {
    public static StringBuilder a(String str, int i, String str2, int i2, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        sb.append(str3);
        return sb;
    }
}
