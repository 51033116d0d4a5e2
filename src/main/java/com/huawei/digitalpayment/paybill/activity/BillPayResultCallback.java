package com.huawei.digitalpayment.paybill.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

import app.route.RouteUtils;
import checkout.launcher.CheckoutNavigator;

/**
 * Result of a bill payment from the pay-bill screens: a paid bill opens the common success page
 * with the transfer answer and closes the paying screen; failure and cancel leave it open.
 */
public final class BillPayResultCallback implements CheckoutNavigator.PaymentCallback<Object> {

    public final FragmentActivity activity;

    public BillPayResultCallback(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        Bundle bundle = new Bundle();
        bundle.putString("buttonText", activity.getString(R.string.baselib_finished));
        bundle.putSerializable("TransferResp", (TransferResp) result);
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
