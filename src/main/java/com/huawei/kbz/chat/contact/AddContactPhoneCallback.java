/*
 * Handles a request result that arrives as a JSON object with a phoneNumber field. The number goes
 * through PhoneNumbers.removeLeadingZeros, gets "251" put in front, and is handed to the
 * add-contact activity's searchByMobile. Errors are only written to the debug log; completion and
 * loading events are ignored.
 */
package com.huawei.kbz.chat.contact;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import request.RequestCallback;
import app.common2.PhoneNumbers;
import toast.ToastUtils2;

import org.json.JSONObject;

public final class AddContactPhoneCallback implements RequestCallback {
    public final AddContactActivity activity;

    public AddContactPhoneCallback(AddContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(BaseException e) {
        ChatLogger.logDebugWithTag("AddContactActivity", "onError: " + e.getResponseDesc());
    }

    @Override
    public final void onLoading(Object data) {

    }

    @Override
    public final void onSuccess(Object data) {
        JSONObject jsonObject = (JSONObject) data;
        // optString returns an empty string when the key is absent, so a missing number still
        // reaches the normalising call.
        String phone = jsonObject.optString("phoneNumber");
        try {
            phone = "251" + PhoneNumbers.removeLeadingZeros(phone);
            activity.searchByMobile(phone);
        } catch (PhoneNumberException e) {
            // If normalising throws, the user sees the invalid-number toast and no search starts.
            ToastUtils2.show(R.string.checkout_invalid_phone_number_please_check);
        }
    }
}
