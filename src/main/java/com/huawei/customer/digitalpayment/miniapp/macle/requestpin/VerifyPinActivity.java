/*
 * Takes a PIN, encrypts it with the current pin key and sends it to authSensitiveOperation, with
 * VerifyPinCallback handling the reply. Every exit returns RESULT_OK, and outcomes are told apart
 * by the code extra: "1" is success with a token, "0" is cancel and "-1" is failure. Each result
 * carries selectChannel.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.requestpin;

import security.SecurityConfig;

import android.content.Intent;

import com.huawei.digitalpayment.topup.view.PayLoadingDialog;
import com.huawei.module_checkout.requestpin.BaseRequestPinActivity;

import app.schedule.AndroidSchedulers;

import reactive.core.h;

import java.util.HashMap;
import java.util.Map;

import app.network2.ApiClient;

import io.reactivex.rxjava3.schedulers.Schedulers;

import pincallback.VerifyPinCallback;

/**
 * 验证pin码界面
 *
 */
public class VerifyPinActivity extends BaseRequestPinActivity {
    public static final int DEFAULT_CODE = 0;

    public PayLoadingDialog loadingDialog;

    @Override
    public final void submitPin(String pin) {
        // The loading dialog is created on the first submit and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new PayLoadingDialog();
        }
        loadingDialog.show(getSupportFragmentManager(), "requestPinLoading");
        Map<String, String> maps = new HashMap<>();
        String pinStr = SecurityConfig.encryptPin(pin);
        String pinKey = SecurityConfig.currentPinKey.getPinKeyVersion();
        maps.put("initiatorPin", pinStr);
        maps.put("pinVersion", pinKey);
        // Same request as RequestPinActivity, except that it calls authSensitiveOperation instead
        // of authSensitiveOperationToken.
        h single = ApiClient.createApi()
                .authSensitiveOperation(maps)
                .g(Schedulers.io())
                .e(AndroidSchedulers.getMainThread());
        VerifyPinCallback verifyPinCallback = new VerifyPinCallback(this);
        single.subscribe(verifyPinCallback);
    }

    @Override
    public final void onCancel() {
        Intent intent = new Intent();
        intent.putExtra("code", "0");
        intent.putExtra("result", "cancel");
        intent.putExtra("selectChannel", selectChannel);
        setResult(RESULT_OK, intent);
        finish();
        finish();
    }

    /**
     * The second argument is stored as selectChannel. Code "-1" makes RequestPinFragment call
     * onError for request code 200.
     */
    public static void finishWithFailure(VerifyPinActivity context, String pin) {
        Intent intent = new Intent();
        intent.putExtra("code", "-1");
        intent.putExtra("result", "failed");
        intent.putExtra("selectChannel", pin);
        context.setResult(RESULT_OK, intent);
        context.finish();
    }

    /**
     * The token is added only here, so only a success result carries one.
     */
    public static void finishWithSuccess(VerifyPinActivity context, String pin, String token) {
        Intent intent = new Intent();
        intent.putExtra("code", "1");
        intent.putExtra("result", "success");
        intent.putExtra("selectChannel", pin);
        intent.putExtra("token", token);
        context.setResult(RESULT_OK, intent);
        context.finish();
    }
}
