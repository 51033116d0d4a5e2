package com.huawei.digitalpayment.customer.login_module.biometric;

import android.view.View;

import i.a;

import app.common2.ConfigStore;

/**
 * Opens the forgot-PIN screen for the most recent login phone number, passed as initiatorMsisdn.
 */
public final class ForgetPinClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        String recentLoginPhoneNumber = ConfigStore.getDefaultStore().getString("recent_login_phone_number");
        a.b().getClass();
        a.a("/loginModule/forgetPin").withString("initiatorMsisdn", recentLoginPhoneNumber).navigation();
    }
}
