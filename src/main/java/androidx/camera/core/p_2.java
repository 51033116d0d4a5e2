/*
 * Keeps a use case, a string, a config and a size so a session error can be passed on with them: a
 * of 0 sends everything to ImageAnalysis.b with an ImageAnalysisConfig, and any other value sends
 * it to Preview.a with a PreviewConfig.
 */
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;

public final class p_2 implements SessionConfig.ErrorListener {
    public final int a;
    public final UseCase d;
    public final String b;
    public final Object e;
    public final Size c;

    /**
     * d and e must agree with i: an ImageAnalysis with an ImageAnalysisConfig for 0 and a Preview
     * with a PreviewConfig otherwise, or onError throws ClassCastException.
     */
    public p_2(UseCase useCase, String str, Object obj, Size size, int i) {
        this.a = i;
        this.d = useCase;
        this.b = str;
        this.e = obj;
        this.c = size;
    }

    @Override // androidx.camera.core.impl.SessionConfig.ErrorListener
    public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError sessionError) {
        switch (this.a) {
            case 0:
                ImageAnalysis.b((ImageAnalysis) this.d, this.b, (ImageAnalysisConfig) this.e, this.c, sessionConfig, sessionError);
                return;
            default:
                Preview.a((Preview) this.d, this.b, (PreviewConfig) this.e, this.c, sessionConfig, sessionError);
                return;
        }
    }
}
