/*
 * On click, opens the forget-PIN route from the PIN activity. It passes the most recently
 * logged-in phone number from the default ConfigStore as initiatorMsisdn.
 */
package app.pin2;

import android.os.Bundle;
import android.view.View;

import com.huawei.digitalpayment.customer.viewlib.pininput.AbstractPinActivity;

import app.common2.ConfigStore;
import app.route.RouteUtils;

public final class ForgetPinClickListener implements View.OnClickListener {
    public final AbstractPinActivity activity;

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The number is read at click time, so a later login is reflected.
        bundle.putString("initiatorMsisdn", ConfigStore.getDefaultStore().getString("recent_login_phone_number"));
        RouteUtils.route(activity, "/loginModule/forgetPin", bundle, null);
    }

    public ForgetPinClickListener(AbstractPinActivity abstractPinActivity) {
        activity = abstractPinActivity;
    }
}
