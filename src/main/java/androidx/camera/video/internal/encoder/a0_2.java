package androidx.camera.video.internal.encoder;

import album.preview.HolderCallback;
import album.preview.MediaItemHolder;

/**
 * Runs one action picked by the case number on a target.
 */
public final class a0_2 implements Runnable {
    public final Object target;
    public final int caseNo;

    public a0_2(Object target, int caseNo) {
        this.target = target;
        this.caseNo = caseNo;
    }

    @Override
    public void run() {
        switch (caseNo) {
            case 1: {
                // The album video could not be played: its play button shows again.
                MediaItemHolder.VideoItemHolder holder = ((HolderCallback) target).holder;
                if (holder.playButton.getAlpha() != 1.0f) {
                    holder.playButton.setAlpha(1.0f);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("No case " + caseNo);
        }
    }
}
