/*
 * Confirms a payment to a merchant. On creation it colours the status bar, sets up the toolbar,
 * reads the CheckoutResp passed in under "checkoutResp", and hands it to the Next button's click
 * listener. The nested callback receives the check stand's result. On success it opens the shared
 * success screen with the TransferResp and closes this activity; every other outcome is ignored.
 */
package com.huawei.digitalpayment.payformerchant.activity;

import checkout.launcher.CheckoutNavigator;
import app.route.RouteUtils;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ActivityPayForMerchantConfirmBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

import ui.payment.callbacks.ActionClickListener;
import toolbar.ToolbarHelper;

public class PayForMerchantConfirmActivity
    extends DataBindingActivity<ActivityPayForMerchantConfirmBinding, ViewModel> {
    /**
     * Passed as the third argument of the Next button's ActionClickListener.
     */
    public static final int INITIAL_VALUE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pay_for_merchant_confirm;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_F4F4F4));
        ToolbarHelper.setup(this, getString(R.string.payment), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // getSerializableExtra returns null when the extra is absent, and the cast lets null
        // through, so the listener can receive a null CheckoutResp.
        CheckoutResp checkoutResp = (CheckoutResp) getIntent().getSerializableExtra("checkoutResp");
        binding.btnNext.setOnClickListener(new ActionClickListener(this, checkoutResp, INITIAL_VALUE));
    }

    /** The payment's outcome from the check stand: a paid one opens the shared success screen. */
    public static final class TransferCallback implements CheckoutNavigator.PaymentCallback<TransferResp> {
        /**
         * The screen closed once the payment succeeds.
         */
        public final PayForMerchantConfirmActivity activity;

        public TransferCallback(PayForMerchantConfirmActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(TransferResp transferResp) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("TransferResp", transferResp);
            // The context and last argument go to RouteUtils as null, and the response travels
            // under the key "TransferResp".
            RouteUtils.route(null, "/basicUiModule/commonSuccess", bundle, null);
            // Finishing after routing means Back from the success screen skips this confirmation
            // screen.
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
}
