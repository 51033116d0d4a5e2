// Stands in for blankj utilcode's shrunk Utils (j0_2): a() is Utils.getApp(); c_2 is a background task
// whose a() does the work (a ThreadUtils.SimpleTask with nothing to deliver).
package com.blankj.utilcode.util;

import android.app.Application;

public final class j0_2 {
    private j0_2() {
    }

    public static Application a() {
        return Utils.getApp();
    }

    public abstract static class c_2 extends c0_2.b_2<Object> {
    }
}
