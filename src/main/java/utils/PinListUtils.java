package utils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Orders of the PIN keypad's keys.
 */
public final class PinListUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    private PinListUtils() {
    }

    /**
     * Puts the ten digit keys in a random order, so the keypad's layout cannot be learnt from
     * touches; the blank key (position 9) and the delete key (position 11) stay where the key grid
     * (KeyboardGridAdapter) shows them.
     */
    public static <T> void shuffle(List<T> keys) {
        List<T> digits = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            if (i != 9 && i != 11) {
                digits.add(keys.get(i));
            }
        }
        Collections.shuffle(digits, RANDOM);
        for (int i = 0, d = 0; i < keys.size(); i++) {
            if (i != 9 && i != 11) {
                keys.set(i, digits.get(d++));
            }
        }
    }
}
