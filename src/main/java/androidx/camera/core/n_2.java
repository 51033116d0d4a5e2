/*
 * A Runnable that tells an image-available listener (c) about a reader (b), which must be a
 * MetadataImageReader; a is stored, but every value takes the same path.
 */
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public final class n_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public n_2(Object obj, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Hands the reader in b to the listener in c.
        switch (this.a) {
            default:
                ((ImageReaderProxy.OnImageAvailableListener) this.c).onImageAvailable((MetadataImageReader) this.b);
                return;
        }
    }
}
