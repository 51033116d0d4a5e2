package utils;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;

/**
 * Orders of the PIN keypad's keys.
 */
public final class PinListUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    private PinListUtils() {
    }

    /** Puts the keys in a random order, so the keypad's layout cannot be learnt from touches. */
    public static void shuffle(List<?> keys) {
        Collections.shuffle(keys, RANDOM);
    }
}
