/*
 * A loading-circle dialog that keeps every window default of the base dialog.
 */
package com.huawei.digitalpayment.topup.view;

import com.huawei.digitalpayment.topup.R;

/**
 * loading dialog.
 *
 */
public class PayLoadingDialog extends TopUpBaseDialog {
    @Override
    public int getLayoutId() {
        return R.layout.layout_top_up_loading_circle;
    }
}
