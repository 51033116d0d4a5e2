// Stands in for kotlin-stdlib's StringsKt under the shrunk name the app's code calls: t is
// contains(other, ignoreCase), F is padEnd(length) with spaces, w is lastIndex, U is removeSuffix("?")
// (a url whose query text was cut out, as the mini-app prefetch keys it).
package kotlin.text;

public final class p_2 {
    private p_2() {
    }

    public static boolean t(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String F(String text, int length) {
        return StringsKt.padEnd(text, length, ' ');
    }

    public static int w(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    public static String U(String text) {
        return StringsKt.removeSuffix(text, "?");
    }
}
