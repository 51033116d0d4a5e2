// Stands in for blankj utilcode's shrunk CloseUtils (g_2): b(), c() and d() are
// calls whose callers use no result and no effect of (the shrinker left them bare); they do nothing.
package com.blankj.utilcode.util;

public final class g_2 {
    private g_2() {
    }

    public static void b() {
    }

    public static void c() {
    }

    public static void d() {
    }
}
