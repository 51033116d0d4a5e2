// Stands in for blankj utilcode's shrunk ConvertUtils text sizes (i_2): a() is sp2px.
package com.blankj.utilcode.util;

public final class i_2 {
    private i_2() {
    }

    public static int a(float sp) {
        return SizeUtils.sp2px(sp);
    }
}
