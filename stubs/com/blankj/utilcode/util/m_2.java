/*
 * Stands in for: blankj utilcode's GsonUtils under its shrunk name m_2; a(json, type) is fromJson,
 * d(object) is toJson. (Written by the http helper for the HTTP path.)
 */
package com.blankj.utilcode.util;

public final class m_2 {
    private m_2() {}

    public static <T> T a(String json, Class<T> type) {
        return GsonUtils.fromJson(json, type);
    }

    public static String d(Object object) {
        return GsonUtils.toJson(object);
    }
}
