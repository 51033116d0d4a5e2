/*
 * Click listener that stores a case number in caseId; clicking it has no effect whatever that
 * number is.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import android.view.View;

public final class NoopClickListener implements View.OnClickListener {
    public final int caseId;

    public NoopClickListener(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        // No action is taken for either case
        switch (caseId) {
            case 0:
                break;
            default:
                break;
        }
    }
}
