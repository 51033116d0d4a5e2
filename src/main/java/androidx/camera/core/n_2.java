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
        // 0 runs the capture-pipeline step; any other value hands the reader in b and the listener
        // in c to MetadataImageReader.
        switch (this.a) {
            case 0:
                CaptureProcessorPipeline.c((CaptureProcessorPipeline) this.b, (ImageProxy) this.c);
                return;
            default:
                MetadataImageReader.b((MetadataImageReader) this.b, (ImageReaderProxy.OnImageAvailableListener) this.c);
                return;
        }
    }
}
