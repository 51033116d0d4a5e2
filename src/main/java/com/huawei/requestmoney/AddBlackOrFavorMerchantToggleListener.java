/*
 * Handles the check change of the right-hand radio button on the add-to-blacklist-or-favorites
 * screen. When that button becomes checked, it unchecks the left button and switches the form from
 * the mobile-number input to the short-code input. It does this by writing directly into the
 * activity's data binding.
 */
package com.huawei.requestmoney;

import android.view.View;
import android.widget.CompoundButton;

import com.huawei.requestmoney.databinding.ActivityAddBlackOrFavorBinding;

public final class AddBlackOrFavorMerchantToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AddBlackOrFavorActivity activity;

    public AddBlackOrFavorMerchantToggleListener(AddBlackOrFavorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int defaultCode = AddBlackOrFavorActivity.DEFAULT_CODE;
        AddBlackOrFavorActivity addBlackOrFavorActivity = this.activity;
        // Only the checking transition does anything; the uncheck event fired on the other button
        // is ignored. rcbRight is made unclickable while selected so tapping it again cannot clear
        // it, and rcbLeft is made clickable so the user can switch back.
        if (z) {
            ((ActivityAddBlackOrFavorBinding) addBlackOrFavorActivity.binding).rcbLeft.setChecked(false);
            ((ActivityAddBlackOrFavorBinding) addBlackOrFavorActivity.binding).rcbLeft.setClickable(true);
            ((ActivityAddBlackOrFavorBinding) addBlackOrFavorActivity.binding).rcbRight.setChecked(true);
            ((ActivityAddBlackOrFavorBinding) addBlackOrFavorActivity.binding).rcbRight.setClickable(false);
            ((ActivityAddBlackOrFavorBinding) addBlackOrFavorActivity.binding).inputMobileNumber.setVisibility(View.GONE);
            ((ActivityAddBlackOrFavorBinding) addBlackOrFavorActivity.binding).inputShortCode.setVisibility(View.VISIBLE);
        }
    }
}
