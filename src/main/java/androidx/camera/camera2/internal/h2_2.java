package androidx.camera.camera2.internal;

import android.view.View;

import chat.media.VideoPlayControlsClickListener;

/**
 * The app's shrunk deferred task: constructor (target, case number), one case per use.
 */
public final class h2_2 implements Runnable {
    private final Object target;
    private final int caseNo;

    public h2_2(Object target, int caseNo) {
        this.target = target;
        this.caseNo = caseNo;
    }

    @Override
    public void run() {
        switch (caseNo) {
            case 4:
                // VideoPlayControlsClickListener: the controls a tap showed go away again
                ((VideoPlayControlsClickListener) target).activity.binding.playBackground.setVisibility(View.GONE);
                return;
            default:
                throw new IllegalStateException("case " + caseNo);
        }
    }
}
