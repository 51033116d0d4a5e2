package com.huawei.astp.garsarex.ui;

import android.view.View;

import app.keyboard2.KeyboardGridAdapter;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;

/**
 * The app's shrunk click listener: constructor (target, case number), one case per use.
 */
public final class u_2 implements View.OnClickListener {
    private final Object target;
    private final int caseNo;

    public u_2(Object target, int caseNo) {
        this.target = target;
        this.caseNo = caseNo;
    }

    @Override
    public void onClick(View view) {
        switch (caseNo) {
            case 2:
                // GarsarexMiniAppSearchActivity: the search button runs the search
                ((GarsarexMiniAppSearchActivity) target).onSearchSubmitted();
                return;
            case 8: {
                // KeyboardGridAdapter: a tap on the delete key removes one character
                KeyboardGridAdapter adapter = (KeyboardGridAdapter) target;
                if (adapter.listener != null) {
                    adapter.listener.onDelete();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("no case " + caseNo);
        }
    }
}
