/*
 * Takes a PIN, encrypts it with the current pin key and asks the server for a sensitive-operation
 * token, with RequestPinCallback handling the reply. While the request runs, a loading dialog is
 * shown and the callback is held in a CompositeDisposable. Cancelling returns RESULT_OK with a
 * null token and channel.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.requestpin;

import android.content.Intent;

import com.huawei.digitalpayment.topup.view.PayLoadingDialog;
import com.huawei.module_checkout.requestpin.BaseRequestPinActivity;

import security.SecurityConfig;

import app.schedule.AndroidSchedulers;

import reactive.core.h;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import app.network2.ApiClient;

import io.reactivex.rxjava3.schedulers.Schedulers;

import pincallback.RequestPinCallback;

/**
 * 提交pin码界面
 *
 */
public class RequestPinActivity extends BaseRequestPinActivity {
    public static final int DEFAULT_CODE = 0;

    public PayLoadingDialog loadingDialog;

    public CompositeDisposable compositeDisposable;

    @Override
    public final void submitPin(String pin) {
        // The dialog and the disposable container are created once and reused on later submits.
        if (loadingDialog == null) {
            loadingDialog = new PayLoadingDialog();
        }
        loadingDialog.show(getSupportFragmentManager(), "requestPinLoading");
        Map<String, String> maps = new HashMap<>();
        String pinStr = SecurityConfig.encryptPin(pin);
        String pinKey = SecurityConfig.currentPinKey.getPinKeyVersion();
        maps.put("initiatorPin", pinStr);
        maps.put("pinVersion", pinKey);
        h single = ApiClient.createApi()
                .authSensitiveOperationToken(maps)
                .g(Schedulers.io())
                .e(AndroidSchedulers.getMainThread());
        RequestPinCallback requestPinCallback = new RequestPinCallback(this);
        single.subscribe(requestPinCallback);
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // Keeping the callback in compositeDisposable lets it be disposed together with the
        // container.
        compositeDisposable.add(requestPinCallback);
    }

    @Override
    public final void onCancel() {
        Intent intent = new Intent();
        // For request code 100, RequestPinFragment treats a null token as an error rather than a
        // PIN.
        intent.putExtra("token", (String) null);
        intent.putExtra("selectChannel", (String) null);
        setResult(RESULT_OK, intent);
        finish();
    }

}
