// Stands in for the shrunk class b_2 that the shrinker put in androidx.constraintlayout.core.state: its callers use
// a(capacity, items...) to start a list of field names with the given capacity holding the items in order.
package androidx.constraintlayout.core.state;

import java.util.ArrayList;
import java.util.Collections;

public final class b_2 {
    private b_2() {
    }

    public static ArrayList<String> a(int capacity, String... items) {
        ArrayList<String> list = new ArrayList<>(capacity);
        Collections.addAll(list, items);
        return list;
    }
}
