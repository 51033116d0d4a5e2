/*
 * Click handler that opens the forget-PIN route through ARouter, passing the phone number of the
 * most recent login as the initiatorMsisdn string extra.
 */
package com.huawei.digitalpayment.customer.login_module.biometric;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.common2.ConfigStore;

public final class ForgetPinClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        String recentLoginPhoneNumber = ConfigStore.getDefaultStore().getString("recent_login_phone_number");
        ARouter.getInstance().getClass();
        ARouter.getInstance().build("/loginModule/forgetPin").withString("initiatorMsisdn", recentLoginPhoneNumber).navigation();
    }
}
