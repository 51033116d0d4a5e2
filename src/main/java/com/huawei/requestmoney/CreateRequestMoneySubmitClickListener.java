/*
 * Submit handler for the create-request screen. It sends the request from the fragment of the
 * current page, tagged with the request type for that page.
 */
package com.huawei.requestmoney;

import android.view.View;

import com.huawei.requestmoney.databinding.ActivityCreateRequestMoneyBinding;

public final class CreateRequestMoneySubmitClickListener implements View.OnClickListener {
    public final CreateRequestMoneyActivity activity;

    public CreateRequestMoneySubmitClickListener(CreateRequestMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int defaultCode = CreateRequestMoneyActivity.DEFAULT_CODE;
        CreateRequestMoneyActivity createRequestMoneyActivity = this.activity;
        // Page 0 submits through selfFragment as FOR_SELF, and every other page submits through
        // merchantFragment as FOR_MERCHANT.
        if (((ActivityCreateRequestMoneyBinding) createRequestMoneyActivity.binding).viewPager.getCurrentItem() == 0) {
            createRequestMoneyActivity.selfFragment.submitRequestMoney("FOR_SELF");
        } else {
            createRequestMoneyActivity.merchantFragment.submitRequestMoney("FOR_MERCHANT");
        }
    }
}
