/*
 * A Runnable that closes image readers through safeClose, first b and then c only when c is not
 * null; a is stored, but every value takes the same path.
 */
package androidx.camera.core;

public final class w1_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public w1_2(Object obj, Object obj2, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Closes the two image readers; the second may be null.
        switch (this.a) {
            default:
                ((SafeCloseImageReaderProxy) this.b).safeClose();
                if (this.c != null) {
                    ((SafeCloseImageReaderProxy) this.c).safeClose();
                }
                return;
        }
    }
}
