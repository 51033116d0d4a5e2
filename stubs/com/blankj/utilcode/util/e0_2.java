// Stands in for blankj utilcode's shrunk TimeUtils (e0_2): the field a is the per-thread cache of date formats.
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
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
}
