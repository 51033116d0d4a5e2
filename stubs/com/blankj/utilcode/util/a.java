// Stands in for blankj utilcode's shrunk ActivityUtils (a): the activity stack: c() goes home.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class a {
    private a() {
    }

    /** Goes back to the home screen, closing what is above it. */
    @SuppressWarnings("unchecked")
    public static void c() throws ClassNotFoundException {
        ActivityUtils.finishToActivity((Class<? extends Activity>) Class.forName(
                "com.huawei.digitalpayment.customer.homev6.activity.HomeActivity"), false);
    }
}
