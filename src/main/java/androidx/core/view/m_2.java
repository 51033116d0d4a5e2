package androidx.core.view;

import android.view.View;

import app.keyboard2.KeyboardGridAdapter;

/**
 * The app's shrunk long-click listener: constructor (target, case number), one case per use.
 */
public final class m_2 implements View.OnLongClickListener {
    private final Object target;
    private final int caseNo;

    public m_2(Object target, int caseNo) {
        this.target = target;
        this.caseNo = caseNo;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (caseNo) {
            case 1: {
                // KeyboardGridAdapter: holding the delete key clears the whole entry
                KeyboardGridAdapter adapter = (KeyboardGridAdapter) target;
                if (adapter.listener != null) {
                    adapter.listener.onDelete();
                }
                return true;
            }
            default:
                throw new IllegalStateException("case " + caseNo);
        }
    }
}
