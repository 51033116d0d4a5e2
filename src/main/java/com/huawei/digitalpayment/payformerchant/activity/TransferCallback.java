/*
 * Handles the check stand's result as an unparameterised callback. A successful payment opens the
 * shared success screen with a finish-button label and the transfer response, then closes the
 * confirmation activity. Failure, cancel and checkout-required are ignored.
 */
package com.huawei.digitalpayment.payformerchant.activity;

import android.os.Bundle;

import checkout.launcher.CheckoutNavigator;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.topup.R;

import app.route.RouteUtils;

public final class TransferCallback implements CheckoutNavigator.PaymentCallback {
    private final PayForMerchantConfirmActivity activity;

    public TransferCallback(PayForMerchantConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        // Without a type parameter the compiler cannot check this cast, so any other payload
        // throws ClassCastException here.
        TransferResp resp = (TransferResp) obj;
        Bundle bundle = new Bundle();
        // The label is read from the activity's resources when the callback fires.
        bundle.putString("buttonText", activity.getString(R.string.baselib_finished));
        bundle.putSerializable("TransferResp", resp);
        RouteUtils.route(null, "/basicUiModule/commonSuccess", bundle, null);
        // Closing after routing keeps Back from returning to the confirmation screen.
        activity.finish();
    }

    @Override
    public void onFailure(int code, String errMsg) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onCheckoutRequired(CheckoutResp checkoutResp) {
    }
}
