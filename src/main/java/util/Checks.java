package util;

import androidx.annotation.NonNull;

/**
 * Argument checks of the image loader's keys.
 */
public final class Checks {
    private Checks() {
    }

    @NonNull
    public static <T> T checkNotNull(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }
}
