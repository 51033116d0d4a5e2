package telemetry;

import app.enums.EnumEntryList;
import app.enums.a;

/**
 * Builds an enum class's entries list from its values() array.
 */
public final class k_2 {
    private k_2() {
    }

    public static <E extends Enum<E>> a<E> c(E[] entries) {
        return new EnumEntryList<>(entries);
    }
}
