/*
 * Receives the result of the bank transfer checkout opened from the bank account screen. Cancel,
 * failure and a request for further checkout are ignored, leaving the screen as it was. On success
 * the transfer response goes to the shared success page and the bank account screen is closed.
 */
package app.torlemex;

import android.os.Bundle;

import checkout.launcher.CheckoutNavigator;
import app.route.RouteUtils;

import com.huawei.bank.R;
import com.huawei.bank.link.BankAccountDetailActivity;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

public final class TransferResultCallback implements CheckoutNavigator.PaymentCallback {
    public final BankAccountDetailActivity activity;

    public TransferResultCallback(BankAccountDetailActivity activity) {
        this.activity = activity;
    }

    @Override  // checkout.launcher.CheckoutNavigator$PaymentCallback
    public final void onCancel() {
    }

    @Override  // checkout.launcher.CheckoutNavigator$PaymentCallback
    public final void onCheckoutRequired(CheckoutResp resp) {
    }

    @Override  // checkout.launcher.CheckoutNavigator$PaymentCallback
    public final void onFailure(int code, String message) {
    }

    @Override  // checkout.launcher.CheckoutNavigator$PaymentCallback
    public final void onSuccess(Object result) {
        // The result is cast without checking, so checkout must deliver a TransferResp here.
        TransferResp transferResp = (TransferResp) result;
        Bundle bundle = new Bundle();
        bundle.putString("buttonText", this.activity.getString(R.string.baselib_finished));
        bundle.putSerializable("TransferResp", transferResp);
        // The route is opened with a null context, so it does not rely on the activity that is
        // finishing next.
        RouteUtils.route(null, "/basicUiModule/commonSuccess", bundle, null);
        // Finishing after routing leaves the success page shown, with the bank account screen no
        // longer behind it.
        this.activity.finish();
    }
}
