/*
 * Reads a phone number from a JSON result, strips its leading zeros, prefixes 251 and starts a
 * mobile search on ContactFriendActivity. Errors from the lookup request are only logged.
 */
package com.huawei.kbz.chat.contact;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import org.json.JSONObject;

import request.RequestCallback;
import toast.ToastUtils2;
import app.common2.PhoneNumbers;

public final class PhoneLookupCallback implements RequestCallback {

    public final ContactFriendActivity activity;

    public PhoneLookupCallback(ContactFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading(Object o) {
    }

    @Override
    public void onError(BaseException e) {
        ChatLogger.logDebugWithTag("TAG", "onError: " + e.getResponseDesc());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(Object data) {
        String phoneNumber = ((JSONObject) data).optString("phoneNumber");
        try {
            // The prefix is added after the zeros are removed, so the search receives the prefixed
            // form rather than the raw number.
            phoneNumber = "251" + PhoneNumbers.removeLeadingZeros(phoneNumber);
            activity.searchByMobile(phoneNumber);
        } catch (PhoneNumberException e) {
            ToastUtils2.show(R.string.checkout_invalid_phone_number_please_check);
        }
    }
}
