// Stands in for blankj utilcode's shrunk SizeUtils (y_2): a() is dp2px.
package com.blankj.utilcode.util;

public final class y_2 {
    private y_2() {
    }

    public static int a(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
