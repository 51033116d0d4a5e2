package com.huawei.requestmoney;

import android.os.Bundle;

import app.route.RouteUtils;
import checkout.launcher.CheckoutNavigator.PaymentCallback;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

/**
 * A request paid from its QR code: success opens the shared success screen with the transfer and
 * closes the confirm screen; other outcomes leave it open.
 */
public final class RequestMoneyPayCallback implements PaymentCallback<TransferResp> {
    public final RequestMoneyConfirmActivity activity;

    public RequestMoneyPayCallback(RequestMoneyConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TransferResp transferResp) {
        Bundle bundle = new Bundle();
        bundle.putString("buttonText", activity.getString(R.string.baselib_finished));
        bundle.putSerializable("TransferResp", transferResp);
        RouteUtils.route(null, "/basicUiModule/commonSuccess", bundle, null);
        activity.finish();
    }

    @Override
    public void onFailure(int code, String errorMsg) {
    }

    @Override
    public void onCheckoutRequired(CheckoutResp checkoutResp) {
    }

    @Override
    public void onCancel() {
    }
}
