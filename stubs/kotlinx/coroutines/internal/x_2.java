// Stands in for kotlinx.coroutines' thread-context helpers under the shrunk name x_2:
// b(context, countOrElement) updates the thread context, a(context, oldState) restores it, and
// a_4 is the marker for "no thread elements".
package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;

public final class x_2 {
    public static final Object a_4 = ThreadContextKt.NO_THREAD_ELEMENTS;

    private x_2() {
    }

    public static Object b(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void a(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
