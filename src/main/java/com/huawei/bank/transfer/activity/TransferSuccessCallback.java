/*
 * Receives the result of a transfer checkout started from the input-amount screen. On success it
 * casts the result to TransferResp, routes to the common success page with that response and a
 * finished button label, then finishes the input screen. The checkout-required, failure and cancel
 * events take no action.
 */
package com.huawei.bank.transfer.activity;

import android.os.Bundle;

import com.huawei.bank.R;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

import checkout.launcher.CheckoutNavigator;
import app.route.RouteUtils;

public final class TransferSuccessCallback implements CheckoutNavigator.PaymentCallback {
    public final TransferToBankAndWalletInputAmountActivity activity;

    public TransferSuccessCallback(TransferToBankAndWalletInputAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckoutRequired(CheckoutResp checkoutResp) {

    }

    @Override
    public final void onSuccess(Object obj) {
        TransferResp response = (TransferResp) obj;
        Bundle bundle = new Bundle();
        bundle.putString("buttonText", activity.getString(R.string.baselib_finished));
        bundle.putSerializable("TransferResp", response);
        RouteUtils.route(null, "/basicUiModule/commonSuccess", bundle, null);
        activity.finish();
    }

    @Override
    public final void onFailure(int i, String s) {

    }

    @Override
    public final void onCancel() {

    }
}
