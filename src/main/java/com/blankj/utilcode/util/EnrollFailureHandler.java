package com.blankj.utilcode.util;

/**
 * When no enrollment screen opens, the app's own settings page opens instead.
 */
public final class EnrollFailureHandler {
    private EnrollFailureHandler() {
    }

    public static void onEnrollFailed() {
        AppUtils.launchAppDetailsSettings();
    }
}
