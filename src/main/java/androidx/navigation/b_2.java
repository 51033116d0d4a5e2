/*
 * Static helpers for accumulating a hash code and appending four strings in sequence.
 */
package androidx.navigation;

public final class b_2 {

    /**
     * Adds the string's hashCode to offset and then multiplies, e.g. offset 0, "a" (97),
     * multiplier 31 gives 3007.
     */
    public static int a(String value, int offset, int multiplier) {
        return (offset + value.hashCode()) * multiplier;
    }

    public static void b(StringBuilder paramBuilder, String first, String second, String third,
            String fourth) {
        paramBuilder.append(first);
        paramBuilder.append(second);
        paramBuilder.append(third);
        paramBuilder.append(fourth);
    }
}
