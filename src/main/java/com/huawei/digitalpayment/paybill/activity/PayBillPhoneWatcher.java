/*
 * Watches the phone field of the pay-bill screen. Typing a number clears the account input, so
 * only one target is filled at a time. It then revalidates the inputs, turns clearEnabled off if
 * it was on, and pushes the text into searchInput, which drives the history list.
 */
package com.huawei.digitalpayment.paybill.activity;

import android.text.Editable;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.paybill.viewmodel.PayBillViewModel;
import com.huawei.digitalpayment.topup.databinding.ActivityPayBillBinding;

import watcher.SimpleTextWatcher;

public final class PayBillPhoneWatcher extends SimpleTextWatcher {
    public final PayBillActivity activity;

    @Override
    public final void afterTextChanged(Editable s) {
        PayBillActivity activity = this.activity;
        if (!TextUtils.isEmpty(s.toString())) {
            ((ActivityPayBillBinding) activity.binding).accountInput.getEditText().setText("");
        }
        activity.validateInputs();
        MutableLiveData<Boolean> clearEnabled = ((PayBillViewModel) activity.viewModel).clearEnabled;
        // clearEnabled starts as false in the view model, so unboxing getValue here does not meet
        // null.
        if (clearEnabled.getValue()) {
            clearEnabled.setValue(false);
        }
        ((PayBillViewModel) activity.viewModel).searchInput.setValue(s.toString());
    }

    public PayBillPhoneWatcher(PayBillActivity activity) {
        super(0);
        this.activity = activity;
    }
}
