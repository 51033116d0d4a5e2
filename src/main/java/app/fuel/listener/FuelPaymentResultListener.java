/*
 * Receives the checkout outcome for a fuel payment. On success it passes the finished-button label
 * and the TransferResp to the shared success screen through the router, then closes the payment
 * activity. Failure, cancel and checkout-required callbacks have empty bodies, so in those cases
 * the activity stays open and nothing is shown from here.
 */
package app.fuel.listener;

import android.os.Bundle;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentActivity;
import com.huawei.digitalpayment.topup.R;

import app.route.RouteUtils;
import checkout.launcher.CheckoutNavigator;

public final class FuelPaymentResultListener implements CheckoutNavigator.PaymentCallback {
    public final FuelPaymentActivity activity;

    public FuelPaymentResultListener(FuelPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        // The success payload must be a TransferResp or the cast throws.
        TransferResp transferResp = (TransferResp) o;
        Bundle bundle = new Bundle();
        bundle.putString("buttonText", activity.getString(R.string.baselib_finished));
        bundle.putSerializable("TransferResp", transferResp);
        RouteUtils.route(null, "/basicUiModule/commonSuccess", bundle, null);
        // Finishing after routing removes the payment page from the back stack, so back from the
        // success screen does not return to it.
        activity.finish();
    }

    @Override
    public void onFailure(int i, String str) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onCheckoutRequired(CheckoutResp checkoutResp) {
    }
}
