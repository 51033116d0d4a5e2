/*
 * When the merchant radio button becomes checked, moves the create-request screen to its merchant
 * page (page 1). It then rebuilds the favorites list shown under the form from the activity's
 * relate identities.
 */
package com.huawei.requestmoney;

import android.widget.CompoundButton;

import com.huawei.requestmoney.databinding.ActivityCreateRequestMoneyBinding;

import java.util.ArrayList;

public final class CreateRequestMoneyMerchantToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CreateRequestMoneyActivity activity;

    public CreateRequestMoneyMerchantToggleListener(CreateRequestMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int defaultCode = CreateRequestMoneyActivity.DEFAULT_CODE;
        CreateRequestMoneyActivity createRequestMoneyActivity = this.activity;
        // Only the checking transition acts. rbMerchant is made unclickable while selected and
        // rbSelf becomes clickable, so the pair behaves as an exclusive switch.
        if (z) {
            ((ActivityCreateRequestMoneyBinding) createRequestMoneyActivity.binding).rbSelf.setChecked(false);
            ((ActivityCreateRequestMoneyBinding) createRequestMoneyActivity.binding).rbSelf.setClickable(true);
            ((ActivityCreateRequestMoneyBinding) createRequestMoneyActivity.binding).rbMerchant.setChecked(true);
            ((ActivityCreateRequestMoneyBinding) createRequestMoneyActivity.binding).rbMerchant.setClickable(false);
            ((ActivityCreateRequestMoneyBinding) createRequestMoneyActivity.binding).viewPager.setCurrentItem(1);
            // The list is recomputed each time from the activity's full relateIdentities, not from
            // the rows currently shown. This happens after the page switch above.
            ArrayList arrayListFilterByRelateType = createRequestMoneyActivity.filterByRelateType(createRequestMoneyActivity.relateIdentities);
            // 8 is View.GONE and 0 is View.VISIBLE. A filtered list of zero entries hides the list
            // area, while one of, say, three entries shows it with three rows.
            createRequestMoneyActivity.setListVisibility(arrayListFilterByRelateType.size() == 0 ? 8 : 0);
            createRequestMoneyActivity.favAdapter.setList(arrayListFilterByRelateType);
        }
    }
}
