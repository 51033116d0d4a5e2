// Stands in for blankj utilcode's shrunk ActivityUtils (a): the activity stack.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class a {
    private a() {
    }

    public static void a(Class<? extends Activity> cls) {
        ActivityUtils.finishActivity(cls);
    }

    public static void b() {
        ActivityUtils.finishAllActivities();
    }

    /** Goes back to the home screen, closing what is above it. */
    @SuppressWarnings("unchecked")
    public static void c() throws ClassNotFoundException {
        ActivityUtils.finishToActivity((Class<? extends Activity>) Class.forName(
                "com.huawei.digitalpayment.customer.homev6.activity.HomeActivity"), false);
    }

    public static Activity d() {
        return ActivityUtils.getTopActivity();
    }
}
