// Stands in for blankj utilcode's shrunk ConvertUtils (i_2): a() is sp2px; the field a its hex digits
// (ConvertUtils.HEX_DIGITS_UPPER).
package com.blankj.utilcode.util;

public final class i_2 {
    public static final char[] a = "0123456789ABCDEF".toCharArray();

    private i_2() {
    }

    public static int a(float sp) {
        return SizeUtils.sp2px(sp);
    }
}
