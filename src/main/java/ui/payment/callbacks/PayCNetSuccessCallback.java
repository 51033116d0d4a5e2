/*
 * Payment callback for PayCNetActivity. On success it opens the common success page with the
 * baselib_finished string as button text and the transfer response, then finishes the activity;
 * the other outcomes do nothing.
 */
package ui.payment.callbacks;

import android.os.Bundle;

import app.route.RouteUtils;

import checkout.launcher.CheckoutNavigator.PaymentCallback;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.payformerchant.activity.PayCNetActivity;
import com.huawei.digitalpayment.topup.R;

public final class PayCNetSuccessCallback implements PaymentCallback {
    public final PayCNetActivity activity;

    public PayCNetSuccessCallback(PayCNetActivity payCNetActivity) {
        this.activity = payCNetActivity;
    }

    @Override
    public final void onSuccess(Object o) {
        // Unlike the merchant callback, nothing is saved before routing, but the bundle uses the
        // same keys, buttonText and TransferResp, for the same success route.
        TransferResp transferResp = (TransferResp) o;
        Bundle bundle = new Bundle();
        bundle.putString("buttonText", activity.getString(R.string.baselib_finished));
        bundle.putSerializable("TransferResp", transferResp);
        RouteUtils.route(null, "/basicUiModule/commonSuccess", bundle, null);
        activity.finish();
    }

    @Override
    public final void onFailure(int i, String s) {
    }

    @Override
    public final void onCheckoutRequired(CheckoutResp checkoutResp) {
    }

    @Override
    public final void onCancel() {
    }
}
