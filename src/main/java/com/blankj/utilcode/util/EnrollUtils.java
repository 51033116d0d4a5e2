package com.blankj.utilcode.util;

import android.os.Build;

/**
 * Which enrollment screen opens for biometric sign-in: the general biometric one
 * (Settings.ACTION_BIOMETRIC_ENROLL) exists from Android 11; before that, the fingerprint one.
 */
public final class EnrollUtils {
    private EnrollUtils() {
    }

    public static boolean useFingerprintEnroll() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R;
    }
}
