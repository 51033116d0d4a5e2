/*
 * When the self radio button becomes checked, moves the create-request screen back to its self
 * page (page 0). It then rebuilds the favorites list from the activity's relate identities, the
 * same way the merchant toggle does for page 1.
 */
package com.huawei.requestmoney;

import android.widget.CompoundButton;

import com.huawei.requestmoney.databinding.ActivityCreateRequestMoneyBinding;

import java.util.ArrayList;

public final class CreateRequestMoneySelfToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CreateRequestMoneyActivity activity;

    public CreateRequestMoneySelfToggleListener(CreateRequestMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int defaultCode = CreateRequestMoneyActivity.DEFAULT_CODE;
        CreateRequestMoneyActivity createRequestMoneyActivity = this.activity;
        // Only the checking transition acts. rbSelf is locked unclickable while selected and
        // rbMerchant is re-enabled, which gives the pair its exclusive behaviour.
        if (z) {
            ((ActivityCreateRequestMoneyBinding) createRequestMoneyActivity.binding).rbMerchant.setChecked(false);
            ((ActivityCreateRequestMoneyBinding) createRequestMoneyActivity.binding).rbMerchant.setClickable(true);
            ((ActivityCreateRequestMoneyBinding) createRequestMoneyActivity.binding).rbSelf.setChecked(true);
            ((ActivityCreateRequestMoneyBinding) createRequestMoneyActivity.binding).rbSelf.setClickable(false);
            ((ActivityCreateRequestMoneyBinding) createRequestMoneyActivity.binding).viewPager.setCurrentItem(0);
            // The list is always rebuilt from the full relateIdentities held by the activity,
            // after the page has been switched.
            ArrayList arrayListFilterByRelateType = createRequestMoneyActivity.filterByRelateType(createRequestMoneyActivity.relateIdentities);
            // An empty result hides the list area (8, View.GONE), and any entries show it (0,
            // View.VISIBLE). setList then replaces the adapter's rows, and those rows are what the
            // item click listener indexes.
            createRequestMoneyActivity.setListVisibility(arrayListFilterByRelateType.size() == 0 ? 8 : 0);
            createRequestMoneyActivity.favAdapter.setList(arrayListFilterByRelateType);
        }
    }
}
