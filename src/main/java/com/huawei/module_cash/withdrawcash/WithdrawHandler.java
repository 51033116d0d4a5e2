package com.huawei.module_cash.withdrawcash;

import android.text.TextUtils;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_cash.R;
import com.huawei.module_checkout.checkstand.PaySceneEnum;

import java.util.HashMap;

import checkout.launcher.CheckoutNavigator;
import toast.ToastUtils2;

/**
 * Submits an ATM withdrawal: the typed amount, with the ATM's code ("operationNumber"), is paid in the common check stand, and a paid
 * withdrawal closes the amount screen.
 */
public final class WithdrawHandler {
    public final void submit(WithDrawCashInputMoneyActivity activity) {
        String amount = activity.moneyInput.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            ToastUtils2.show(activity.getString(R.string.withdraw_amount));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("tradeType", "NativeApp");
        params.put("amount", amount);
        params.put("businessType", "WithdrawCashAtATM");
        params.put("operationNumber", activity.getIntent().getStringExtra("operationNumber"));
        CheckoutNavigator.INSTANCE.openCommonCheckout(activity, activity.getString(R.string.withdraw), PaySceneEnum.WITHDRAW_TO_BANK_CARD, params,
                new CheckoutNavigator.PaymentCallback<TransferResp>() {
                    @Override
                    public void onSuccess(TransferResp result) {
                        activity.finish();
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        ToastUtils2.show(errorMsg);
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
