package androidx.fragment.app;

import android.app.Activity;

import app.listener.LeftClickListener;

/**
 * The app's shrunk listener: constructor (target, case number), one case per use.
 */
public final class f_2 implements LeftClickListener {
    public final int a;
    public final Object b;

    public f_2(Object target, int caseNo) {
        this.b = target;
        this.a = caseNo;
    }

    @Override
    public final void onLeftClick(String text) {
        switch (a) {
            case 7: // ChatRegionSetActivity: "don't save" leaves the region unchanged
            case 8: // EditNoteNameActivity: "don't save" leaves the note name unchanged
                ((Activity) b).finish();
                return;
            default:
                throw new IllegalStateException("case " + a);
        }
    }
}
