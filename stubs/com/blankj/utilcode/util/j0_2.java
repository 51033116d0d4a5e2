/*
 * Stands in for: blankj utilcode's Utils under its shrunk name j0_2; a() is Utils.getApp().
 * (Written by the http helper for the HTTP path; the libstubs helper owns this package.)
 */
package com.blankj.utilcode.util;

import android.app.Application;

public final class j0_2 {
    private j0_2() {}

    public static Application a() {
        return Utils.getApp();
    }
}
