package androidx.camera.video;

import com.huawei.album.ui.AlbumActivity;

/**
 * The app's shrunk deferred task: constructor (target, case number), one case per use.
 */
public final class CleanupRunnable implements Runnable {
    private final Object target;
    private final int caseNo;

    public CleanupRunnable(Object target, int caseNo) {
        this.target = target;
        this.caseNo = caseNo;
    }

    @Override
    public void run() {
        switch (caseNo) {
            case 2:
                // AlbumOrCameraXDispatcher: the folder list built on first use is shown once it
                // has been laid out, as later opens show it
                ((AlbumActivity) target).showFolderList();
                return;
            default:
                throw new IllegalStateException("case " + caseNo);
        }
    }
}
