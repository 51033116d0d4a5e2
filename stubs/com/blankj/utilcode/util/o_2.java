// Stands in for blankj utilcode's shrunk KeyboardUtils (o_2): a()/b() hide, c()/d() show the soft input.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.view.View;

public final class o_2 {
    private o_2() {
    }

    public static void a(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }

    public static void b(View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    public static void c(Activity activity) {
        KeyboardUtils.showSoftInput(activity);
    }

    public static void d(View view) {
        KeyboardUtils.showSoftInput(view);
    }
}
