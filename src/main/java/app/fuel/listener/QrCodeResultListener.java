/*
 * Checkout callback for a payment started from the QR code page. On success it routes to the
 * common success screen with a finished-button label and the TransferResp, then finishes the QR
 * activity. Failure, cancel and checkout-required callbacks have empty bodies.
 */
package app.fuel.listener;

import android.os.Bundle;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentQrCodeActivity;
import com.huawei.digitalpayment.topup.R;

import app.route.RouteUtils;
import checkout.launcher.CheckoutNavigator;

public final class QrCodeResultListener implements CheckoutNavigator.PaymentCallback {
    public final FuelPaymentQrCodeActivity activity;

    public QrCodeResultListener(FuelPaymentQrCodeActivity fuelPaymentQrCodeActivity) {
        this.activity = fuelPaymentQrCodeActivity;
    }

    @Override
    public void onSuccess(Object o) {
        TransferResp transferResp = (TransferResp) o;
        Bundle bundle = new Bundle();
        bundle.putString("buttonText", this.activity.getString(R.string.baselib_finished));
        bundle.putSerializable("TransferResp", transferResp);
        RouteUtils.route(null, "/basicUiModule/commonSuccess", bundle, null);
        // Finishing here keeps back navigation from returning to the QR page after the success
        // screen opens.
        this.activity.finish();
    }

    @Override
    public void onFailure(int code, String message) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onCheckoutRequired(CheckoutResp checkoutResp) {
    }
}
