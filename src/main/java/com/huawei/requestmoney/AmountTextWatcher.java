package com.huawei.requestmoney;

import android.text.Editable;
import android.text.TextUtils;

import watcher.SimpleTextWatcher;

/**
 * The typed amount of a request paid in part: while the typed amount is chosen (partialSelected
 * false), confirm is enabled only when an amount is there.
 */
public final class AmountTextWatcher extends SimpleTextWatcher {
    public final RequestMoneyPartialAmountActivity activity;

    public AmountTextWatcher(RequestMoneyPartialAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!activity.partialSelected) {
            activity.binding.btnConfirm.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
        }
    }
}
