/*
 * A single static no-op method; calling it has no effect.
 */
package androidx.core.view.inputmethod;

public final class c_2 {

    public static void a() {
        // Intentionally empty.
    }
}
