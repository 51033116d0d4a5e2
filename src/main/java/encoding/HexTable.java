package encoding;

/**
 * The sixteen hex digits, lowercase, indexed by nibble value.
 */
public final class HexTable {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexTable() {}
}
