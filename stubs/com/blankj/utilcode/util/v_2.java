// Stands in for blankj utilcode's shrunk SPUtils (v_2): one named preferences file; the field a is its
// SharedPreferences. b() is the default file ("spUtils"), c(name) a named one.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class v_2 {
    public final SharedPreferences a;
    private final SPUtils sp;

    private v_2(String name) {
        sp = SPUtils.getInstance(name);
        a = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static v_2 b() {
        return c("spUtils");
    }

    public static v_2 c(String name) {
        return new v_2(name);
    }

    public boolean a(String key) {
        return sp.getBoolean(key);
    }

    public String d(String key) {
        return sp.getString(key);
    }

    public String e(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void f(String key, String value) {
        sp.put(key, value);
    }

    public void g(String key) {
        sp.remove(key);
    }
}
