package com.huawei.module_cash.withdrawcash;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;
import com.huawei.http.BaseRepository;
import com.huawei.module_cash.R;

import java.nio.charset.StandardCharsets;

import app.route.RouteUtils;
import request.RequestCallback;
import security.SecurityConfig;
import toast.ToastUtils2;

/**
 * Withdraws cash at an ATM by voucher: the typed amount, with the ATM's code ("operationNumber"),
 * is confirmed with the PIN (the cash PIN screen, request code 1000) and applied for
 * (v1/applyWithdrawalVoucher); the voucher's secret code comes by SMS and its success page shows.
 */
public final class WithdrawHandler {
    public final void submit(WithDrawCashInputMoneyActivity activity) {
        String amount = activity.moneyInput.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            ToastUtils2.show(activity.getString(R.string.withdraw_amount));
            return;
        }
        Bundle bundle = new Bundle(1);
        bundle.putString("amount", amount);
        RouteUtils.routeWithParams(activity, "/cashModule/withdrawCashInputPin", bundle, null, 0, 1000);
    }

    /** The PIN the PIN screen handed back: the voucher is applied for. */
    public final void apply(WithDrawCashInputMoneyActivity activity, byte[] pin) {
        new BaseRepository<VerifyNumberResp, VerifyNumberResp>() {
            @Override
            public String getApiPath() {
                return "v1/applyWithdrawalVoucher";
            }
        }.addParams("amount", activity.moneyInput.getText().toString().trim())
                .addParams("operationNumber", activity.getIntent().getStringExtra("operationNumber"))
                .addParams("initiatorPin", SecurityConfig.encryptPin(new String(pin, StandardCharsets.UTF_8)))
                .addParams("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion())
                .sendRequest(new RequestCallback<VerifyNumberResp>() {
                    @Override
                    public void onLoading(VerifyNumberResp data) {
                    }

                    @Override
                    public void onSuccess(VerifyNumberResp data) {
                        RouteUtils.route(activity, "/cashModule/applyAtmVoucherSuccess", null, null);
                        activity.finish();
                    }

                    @Override
                    public void onError(BaseException e) {
                        ToastUtils2.show(e.getResponseDesc());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
