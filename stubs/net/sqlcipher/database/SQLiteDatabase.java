/*
 * Stands in for: SQLCipher for Android's SQLiteDatabase, of which the app only turns a passphrase
 * into its key bytes (UTF-8, as SQLCipher does). See SupportFactory.
 */
package net.sqlcipher.database;

import java.nio.CharBuffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class SQLiteDatabase {
    public static byte[] getBytes(char[] data) {
        if (data == null || data.length == 0) return null;
        ByteBuffer b = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
        return Arrays.copyOf(b.array(), b.limit());
    }
}
