// Stands in for blankj utilcode's shrunk ScreenUtils (w_2): a() screen height, b() screen width.
package com.blankj.utilcode.util;

public final class w_2 {
    private w_2() {
    }

    public static int a() {
        return ScreenUtils.getScreenHeight();
    }

    public static int b() {
        return ScreenUtils.getScreenWidth();
    }
}
