// Stands in for blankj utilcode's shrunk ConvertUtils (i_2): the field a is its hex digits
// (ConvertUtils.HEX_DIGITS_UPPER).
package com.blankj.utilcode.util;

public final class i_2 {
    public static final char[] a = "0123456789ABCDEF".toCharArray();

    private i_2() {
    }
}
