// Stands in for blankj utilcode's shrunk GsonUtils (m_2): d() toJson, a() and b() fromJson.
package com.blankj.utilcode.util;

import java.lang.reflect.Type;

public final class m_2 {
    private m_2() {
    }

    public static String d(Object object) {
        return GsonUtils.toJson(object);
    }

    public static <T> T a(String json, Class<T> type) {
        return GsonUtils.fromJson(json, type);
    }

    public static <T> T b(String json, Type type) {
        return GsonUtils.fromJson(json, type);
    }
}
