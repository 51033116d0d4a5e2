package androidx.camera.core;

import app.click.ClickBinder;

import com.huawei.album.ui.AlbumActivity;

/**
 * The app's shrunk click action: constructor (target, case number), one case per use.
 */
public final class g_2 implements ClickBinder.ClickAction {
    private final Object target;
    private final int caseNo;

    public g_2(Object target, int caseNo) {
        this.target = target;
        this.caseNo = caseNo;
    }

    @Override
    public final void perform() {
        switch (caseNo) {
            case 1:
                // PreviewPanel's done button: the album finishes with the selection, as its own
                // done button does
                ((AlbumActivity.PreviewCallback) target).activity.onAction();
                return;
            default:
                throw new IllegalStateException("case " + caseNo);
        }
    }
}
