package androidx.core.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.module_cash.chapa.activity.CashInViaChapaActivity;

/**
 * The app's shrunk touch listener: constructor (target, case number), one case per use.
 */
public final class n_2 implements View.OnTouchListener {
    private final Object target;
    private final int caseNo;

    public n_2(Object target, int caseNo) {
        this.target = target;
        this.caseNo = caseNo;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (caseNo) {
            case 1: {
                // CashInViaChapaActivity: touching the remark field closes the amount keypad; the
                // touch still reaches the field
                CashInViaChapaActivity activity = (CashInViaChapaActivity) target;
                if (activity.keyboardPop.isShowing()) {
                    activity.keyboardPop.hide();
                }
                return false;
            }
            default:
                throw new IllegalStateException("case " + caseNo);
        }
    }
}
