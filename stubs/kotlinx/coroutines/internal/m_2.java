// Stands in for the shrunk class m_2 that the shrinker put in kotlinx.coroutines.internal: its callers use
// b(list, items...) to append the items to a list in order (Collections.addAll).
package kotlinx.coroutines.internal;

import java.util.Collection;
import java.util.Collections;

public final class m_2 {
    private m_2() {
    }

    @SafeVarargs
    public static <T> void b(Collection<? super T> list, T... items) {
        Collections.addAll(list, items);
    }
}
