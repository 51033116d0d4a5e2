// Stands in for blankj utilcode's shrunk StringUtils (r_2): a() equals, b() isEmpty.
package com.blankj.utilcode.util;

public final class r_2 {
    private r_2() {
    }

    public static boolean a(CharSequence a, CharSequence b) {
        return StringUtils.equals(a, b);
    }

    public static boolean b(CharSequence s) {
        return StringUtils.isEmpty(s);
    }
}
