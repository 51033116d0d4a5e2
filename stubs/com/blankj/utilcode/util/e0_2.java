// Stands in for blankj utilcode's shrunk TimeUtils (e0_2): a() formats a date with a pattern; the field a
// is the per-thread cache of date formats.
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class e0_2 {
    public static final ThreadLocal<Map<String, SimpleDateFormat>> a = new ThreadLocal<Map<String, SimpleDateFormat>>() {
        @Override
        protected Map<String, SimpleDateFormat> initialValue() {
            return new HashMap<>();
        }
    };

    private e0_2() {
    }

    public static String a(String pattern, Date date) {
        return TimeUtils.date2String(date, pattern);
    }
}
