// Stands in for blankj utilcode's shrunk helpers in c_2: a() the MD5 hex of a text (a file-safe name
// derived from it), c() NetworkUtils.isConnected().
package com.blankj.utilcode.util;

public final class c_2 {
    private c_2() {
    }

    public static String a(String text) {
        return EncryptUtils.encryptMD5ToString(text);
    }

    public static boolean c() {
        return NetworkUtils.isConnected();
    }
}
