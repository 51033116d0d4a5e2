package androidx.camera.video.internal.compat;

import android.icu.util.TimeZone;

/**
 * Helper returning the UTC ICU time zone.
 */
public final class e_2 {

    /**
     * Looks the zone up by its ID on every call.
     */
    public static TimeZone b() {
        return TimeZone.getTimeZone("UTC");
    }

}
