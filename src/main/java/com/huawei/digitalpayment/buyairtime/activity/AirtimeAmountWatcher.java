/*
 * Keeps the airtime amount screen in step with the typed amount: on every edit it trims a leading
 * zero, clears any preset amount picked in the list when the text is non-empty, then sets the
 * keypad confirm key, the Next button and the field's error from AppConfig.isValidAmount on the
 * text and from whether a preset is still selected.
 */
package com.huawei.digitalpayment.buyairtime.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.huawei.digitalpayment.buyairtime.adapter.BuyAirtimeAmountListAdapter;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ActivityBuyAirTimeBinding;

import config.AppConfig;


import watcher.SimpleTextWatcher;

public final class AirtimeAmountWatcher extends SimpleTextWatcher {
    public final BuyAirTimeActivity activity;

    public AirtimeAmountWatcher(BuyAirTimeActivity buyAirTimeActivity) {
        super(0);
        this.activity = buyAirTimeActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Drop a leading zero unless a decimal such as "0." is being typed
        if (editable.toString().length() == 2 && editable.toString().startsWith("0") && !editable.toString().equals("0.")) {
            // Example: "05" loses its first character and becomes "5", and "00" becomes "0".
            editable.delete(0, 1);
        }
        boolean isEmpty = TextUtils.isEmpty(editable);
        BuyAirTimeActivity buyAirTimeActivity = this.activity;
        // Empty text leaves a picked preset selected, so clearing the field after tapping a preset
        // keeps Next enabled.
        if (!isEmpty) {
            BuyAirtimeAmountListAdapter buyAirtimeAmountListAdapter = buyAirTimeActivity.amountAdapter;
            int selected = buyAirtimeAmountListAdapter.selectedPosition;
            if (selected != -1) {
                if (selected != -1) {
                    buyAirtimeAmountListAdapter.notifyItemChanged(selected);
                }
                buyAirtimeAmountListAdapter.selectedPosition = -1;
            }
        }
        // The confirm key follows only the text, while Next and the error also count a preset; an
        // invalid text with no preset disables Next and shows the "multiple of 1" message with the
        // app currency, and a valid text clears the error.
        buyAirTimeActivity.keyboardPop.setConfirmEnabled(AppConfig.isValidAmount(editable.toString()));
        ((ActivityBuyAirTimeBinding) buyAirTimeActivity.binding).btnNext.setEnabled(AppConfig.isValidAmount(editable.toString()) || buyAirTimeActivity.amountAdapter.selectedPosition != -1);
        ((ActivityBuyAirTimeBinding) buyAirTimeActivity.binding).inputSetAmount.setError((!AppConfig.isValidAmount(editable.toString()) && buyAirTimeActivity.amountAdapter.selectedPosition == -1) ? String.format(buyAirTimeActivity.getResources().getString(R.string.sorry_the_amount_must_be_multiple_of), " 1 " + AppConfig.instance.getCurrency()) : null);
    }
}
