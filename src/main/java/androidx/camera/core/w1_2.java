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
        // 0 delivers a saved-video result; any other value passes two image readers to
        // ImageAnalysis.c.
        switch (this.a) {
            case 0:
                VideoCapture.VideoSavedListenerWrapper.b((VideoCapture.VideoSavedListenerWrapper) this.b, (VideoCapture.OutputFileResults) this.c);
                return;
            default:
                ImageAnalysis.c((SafeCloseImageReaderProxy) this.b, (SafeCloseImageReaderProxy) this.c);
                return;
        }
    }
}
