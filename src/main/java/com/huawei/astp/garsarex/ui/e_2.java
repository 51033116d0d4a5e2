package com.huawei.astp.garsarex.ui;

import android.view.View;

import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;

/**
 * The app's shrunk click listener: constructor (target, case number), one case per use.
 */
public final class e_2 implements View.OnClickListener {
    private final Object target;
    private final int caseNo;

    public e_2(Object target, int caseNo) {
        this.target = target;
        this.caseNo = caseNo;
    }

    @Override
    public void onClick(View view) {
        switch (caseNo) {
            case 4:
                // GarsarexMiniAppSearchActivity: cancel leaves the search screen
                ((GarsarexMiniAppSearchActivity) target).finish();
                return;
            default:
                throw new IllegalArgumentException("no case " + caseNo);
        }
    }
}
