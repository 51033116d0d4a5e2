package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for blankj utilcodex's ThreadUtils (shrunk name c0_2): its main-thread handler (a) and
 * runOnUiThreadDelayed (g), which posts to that same handler, so that a.removeCallbacks undoes g.
 */
public final class c0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    public static void g(Runnable runnable, long delayMillis) {
        a.postDelayed(runnable, delayMillis);
    }
}
