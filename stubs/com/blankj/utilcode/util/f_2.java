// Stands in for blankj utilcode's shrunk BarUtils (f_2): status, action and navigation bars.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.view.Window;

public final class f_2 {
    private f_2() {
    }

    public static int a() {
        return BarUtils.getActionBarHeight();
    }

    public static int b() {
        return BarUtils.getNavBarHeight();
    }

    public static int c() {
        return BarUtils.getStatusBarHeight();
    }

    public static boolean d(Activity activity) {
        return BarUtils.isNavBarVisible(activity);
    }

    public static void e(Activity activity, int color) {
        BarUtils.setStatusBarColor(activity, color);
    }

    public static void f(Activity activity, boolean lightMode) {
        BarUtils.setStatusBarLightMode(activity, lightMode);
    }

    public static void g(Window window) {
        BarUtils.transparentStatusBar(window);
    }
}
