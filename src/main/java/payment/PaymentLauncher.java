package payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.checkout.TradeTypeEnum;

import java.util.Map;

import app.route.RouteUtils;
import checkout.launcher.CheckoutNavigator;

/**
 * Pays an order of a native screen (the screen or fragment it was made for) in checkout, in the
 * scene of its trade type; a paid order opens the shared success screen and closes the activity.
 */
public class PaymentLauncher<T> {
    public final T owner;

    public PaymentLauncher(T owner) {
        this.owner = owner;
    }

    public final void launch(AppCompatActivity activity, TradeTypeEnum tradeType, Map params) {
        CheckoutNavigator.INSTANCE.openCommonCheckout(activity, activity.getString(R.string.checkout_pay),
                tradeType.getPayScene(), params, new CheckoutNavigator.PaymentCallback<TransferResp>() {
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
                });
    }
}
