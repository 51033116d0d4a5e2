/*
 * Turns a byte array into an uppercase hexadecimal string, two characters per byte, using a fixed
 * digit table.
 */
package app.codec;

/**
 * 十六进制字符串转换, 不依赖于第三方的库.
 *
 */
public final class HexUtils {

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * 将字节数组转换为十六进制字符串.
     */
    public static String toHexString(byte[] bytes) {
        // The output is exactly twice the input length, so an empty array gives an empty string.
        char[] hexChars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;  // 无符号转换
            hexChars[i * 2] = HEX_DIGITS[v >>> 4];     // 高4位 → 十六进制字符
            hexChars[i * 2 + 1] = HEX_DIGITS[v & 0x0F]; // 低4位 → 十六进制字符
        }
        return new String(hexChars);
    }
}
