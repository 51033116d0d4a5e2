/*
 * A Function that passes its input, cast to a List, to CaptureProcessorPipeline.e; a() does
 * nothing.
 */
package androidx.camera.core;

import androidx.arch.core.util.Function;

import java.util.List;

public final class l_2 implements Function {
    public static void a() {
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return CaptureProcessorPipeline.e((List) obj);
    }
}
