// Stands in for blankj utilcode's shrunk SPUtils (v_2): one named preferences file, c(name); the field a
// is its SharedPreferences.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class v_2 {
    public final SharedPreferences a;

    private v_2(String name) {
        a = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static v_2 c(String name) {
        return new v_2(name);
    }
}
