package androidx.camera.video;

import androidx.camera.video.internal.encoder.EncodedDataImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

/** Attaches a completer to one of two targets, chosen by the index given at construction. */
public final class i0_2 implements CallbackToFutureAdapter.Resolver {

    public final int a;

    public final AtomicReference b;

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.a;
        AtomicReference atomicReference = this.b;
        // Keeps the completer for when the encoded data is closed.
        switch (i) {
            default:
                atomicReference.set(completer);
                return "Data closed";
        }
    }

    /**
     * Takes the reference first and the index second, the reverse of field order.
     */
    public i0_2(AtomicReference atomicReference, int i) {
        this.a = i;
        this.b = atomicReference;
    }
}
