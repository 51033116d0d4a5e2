/*
 * Mirrors the merchant toggle for the left-hand radio button of the add-to-blacklist-or-favorites
 * screen. When that button becomes checked, it unchecks the right button and brings back the
 * mobile-number input in place of the short-code input.
 */
package com.huawei.requestmoney;

import android.view.View;
import android.widget.CompoundButton;

import com.huawei.requestmoney.databinding.ActivityAddBlackOrFavorBinding;

public final class AddBlackOrFavorPhoneToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AddBlackOrFavorActivity activity;

    public AddBlackOrFavorPhoneToggleListener(AddBlackOrFavorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int defaultCode = AddBlackOrFavorActivity.DEFAULT_CODE;
        AddBlackOrFavorActivity addBlackOrFavorActivity = this.activity;
        // Only the checking transition acts. rcbLeft is locked unclickable while selected and
        // rcbRight is re-enabled, which makes the two buttons behave as one exclusive pair. The
        // visibility swap here is the exact opposite of the one the right button performs.
        if (z) {
            ((ActivityAddBlackOrFavorBinding) addBlackOrFavorActivity.binding).rcbRight.setChecked(false);
            ((ActivityAddBlackOrFavorBinding) addBlackOrFavorActivity.binding).rcbRight.setClickable(true);
            ((ActivityAddBlackOrFavorBinding) addBlackOrFavorActivity.binding).rcbLeft.setChecked(true);
            ((ActivityAddBlackOrFavorBinding) addBlackOrFavorActivity.binding).rcbLeft.setClickable(false);
            ((ActivityAddBlackOrFavorBinding) addBlackOrFavorActivity.binding).inputMobileNumber.setVisibility(View.VISIBLE);
            ((ActivityAddBlackOrFavorBinding) addBlackOrFavorActivity.binding).inputShortCode.setVisibility(View.GONE);
        }
    }
}
