/*
 * A Runnable that runs one deferred action on b chosen by a: it releases a surface for 0, tells an
 * encoder callback it paused for 3, or shows a secure keyboard for 5; other values do nothing.
 */
package androidx.camera.core;

import android.view.Surface;

import androidx.camera.video.Recorder;
import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.core.widget.ContentLoadingProgressBar;

import com.huawei.kbz.view.SafeKeyBoardEditText;

public final class t1_2 implements Runnable {
    public final int a;
    /**
     * Target whose type must match a, since run casts it without checking.
     */
    public final Object b;

    public t1_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // a selects the action.
        switch (this.a) {
            case 0:
                ((Surface) this.b).release();
                return;
            case 3:
                ((EncoderCallback) this.b).onEncodePaused();
                return;
            case 5:
                SafeKeyBoardEditText safeKeyBoardEditText = (SafeKeyBoardEditText) this.b;
                safeKeyBoardEditText.showKeyboard();
                return;
        }
    }
}
