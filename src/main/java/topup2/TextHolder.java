/*
 * Holds one shared instance with a single mutable text field, null until assigned.
 */
package topup2;

public final class TextHolder {
    public static final TextHolder INSTANCE = new TextHolder();
    public String text;
}
