/*
 * Handles the result of a phone lookup. On success it normalises the returned phone number, puts
 * it in the phone input with the cursor at the end, and saves a history entry built from that
 * number and the returned name and avatar. The history entry is saved by a background task. An
 * invalid number only shows a toast. Error codes 5 and 6 open the app's settings page, and every
 * other error is ignored.
 */
package com.huawei.digitalpayment.paybill.activity;

import androidx.annotation.NonNull;

import app.storage.PayBillDatabaseHolder;
import app.storage.SaveBillHistoryTask;

import app.common2.PhoneNumbers;

import com.blankj.utilcode.util.c0_2;
import com.blankj.utilcode.util.AppUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException;
import com.huawei.digitalpayment.db.PayBillDatabase;
import com.huawei.digitalpayment.paybill.resp.PayBillHistory;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ActivityPayBillBinding;

import org.json.JSONObject;

import request.RequestCallback;

import toast.ToastUtils2;

public final class PhoneLookupCallback implements RequestCallback<JSONObject> {
    public final PayBillActivity activity;

    public PhoneLookupCallback(PayBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoading(JSONObject o) {}

    @Override
    public final void onSuccess(@NonNull JSONObject f) {
        final JSONObject result = (JSONObject) f;
        PayBillActivity activity = this.activity;
        String phoneNumber = result.optString("phoneNumber");

        try {
            // If this throws PhoneNumberException, control jumps to the catch block. The input is
            // left unchanged and no history entry is saved.
            phoneNumber = PhoneNumbers.removeLeadingZeros(phoneNumber);
            ((ActivityPayBillBinding) activity.binding).phoneInput.getEditText().setText(phoneNumber);
            ((ActivityPayBillBinding) activity.binding)
                    .phoneInput
                    .getEditText()
                    .setSelection(
                            ((ActivityPayBillBinding) activity.binding).phoneInput.getEditText().getText().length());
            PayBillHistory history = new PayBillHistory();
            history.setName(result.optString("name"));
            // The normalised number is stored in history, not the raw value from the response.
            history.setPhoneNumber(phoneNumber);
            history.setAvatar(result.optString("avatar"));
            PayBillDatabase database = PayBillDatabaseHolder.database;
            SaveBillHistoryTask saveBillHistoryTask = new SaveBillHistoryTask(history);
            // The save task is handed to c0_2.b, so it does not run inside this callback.
            c0_2.b(c0_2.e(-2, 5), saveBillHistoryTask, 0L, null);
        } catch (PhoneNumberException ex) {
            ToastUtils2.show(R.string.checkout_invalid_phone_number_please_check);
        }
    }

    @Override
    public final void onError(@NonNull BaseException e) {
        // Only these two codes cause any action. Any other error is dropped without a message.
        if (e.getCode() == 5 || e.getCode() == 6) {
            AppUtils.launchAppDetailsSettings();
        }
    }

    @Override
    public final void onComplete() {}
}
