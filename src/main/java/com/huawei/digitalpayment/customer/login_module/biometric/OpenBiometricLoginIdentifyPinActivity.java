/*
 * PIN screen that checks the user's PIN with the server before a biometric is switched on.
 * onInputFinish keeps the raw PIN, encrypts a copy with SecurityConfig and sends it through
 * authSensitiveOperation on RequestPresenter. A successful result finishes with RESULT_OK and the
 * raw PIN in the pin extra for the caller's onActivityResult, while back and the back icon finish
 * with result 0 and a slide-down animation.
 */
package com.huawei.digitalpayment.customer.login_module.biometric;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.digitalpayment.customer.baselib.databinding.LayoutInputPinBinding;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputKeyboard;
import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputView;

import app.callback.BaseRespCallback;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import garsarex.presenter.BasePresenter;

import app.network2.ApiClient;

import app.net.callback.RequestCallback;
import app.net.callback.RequestPresenter;

import security.SecurityConfig;

import toast.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/loginModule/openBiometricIdentifyPin")
public class OpenBiometricLoginIdentifyPinActivity extends BaseMvpActivity implements BaseRespCallback, View.OnClickListener, PinInputView.OnInputFinishListener {
    public LayoutInputPinBinding binding10;

    /**
     * Set before the request is sent so onResult can hand back the same bytes.
     */
    public byte[] pin;

    public final LoadingDialog loadingDialog = new LoadingDialog();

    @Override
    public final void onResult(BaseResp baseResp) {
        final BaseResp baseResp2 = baseResp;
        // A null result is ignored and the screen stays open.
        if (baseResp2 == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("pin", pin);
        setResult(-1, intent);
        super.finish();
    }

    @Override
    public final void onBackPressed() {
        setResult(0);
        super.finish();
        overridePendingTransition(R.anim.anim_silent, R.anim.from_top_to_bottom);
    }

    @Override
    public void onClick(View view) {
        setResult(0);
        super.finish();
        overridePendingTransition(R.anim.anim_silent, R.anim.from_top_to_bottom);
    }

    @Override
    public final void onResponse(BaseResp baseResp) {
        BaseResp baseResp2 = baseResp;
        // An unsupported app version is posted on the EventBus; 60720004 shows a long toast; any
        // other code shows its description under the input and clears the digits for another try.
        if ("app.the_app_version_is_not_supported".equals(baseResp2.getResponseCode())) {
            EventBus.getDefault().post(baseResp2);
        } else if ("60720004".equals(baseResp2.getResponseCode())) {
            ToastUtils2.show(Toast.LENGTH_LONG, baseResp2.getResponseDesc());
        } else {
            this.binding10.tvError.setText(baseResp2.getResponseDesc());
            this.binding10.pinInputView.clear();
        }
    }

    @Override
    public final void onInputFinish(byte[] input) {
        this.pin = input;
        RequestPresenter requestPresenter = (RequestPresenter) this.presenter;
        requestPresenter.getClass();
        HashMap<String, String> hashMap = new HashMap<>();
        // The bytes are decoded as UTF-8 before encryption, and pinVersion sends the version of
        // the current PIN key from the same SecurityConfig.
        hashMap.put("initiatorPin", SecurityConfig.encryptPin(new String(input, StandardCharsets.UTF_8)));
        hashMap.put("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
        requestPresenter.subscribe(ApiClient.createApi().authSensitiveOperation(hashMap), new RequestCallback(requestPresenter, requestPresenter.view));
    }

    @Override
    public final ViewBinding inflateContentBinding() {
        this.binding10 = LayoutInputPinBinding.inflate(getLayoutInflater());
        return this.binding10;
    }

    @Override
    public final void showError(String str) {
        this.loadingDialog.dismiss();
    }

    @Override
    public final BasePresenter createPresenter() {
        return new RequestPresenter(this);
    }

    /**
     * Shows the loading dialog; showError only dismisses it, and error text comes from onResponse.
     */
    @Override
    public final void showMessage(String str) {
        LoadingDialog loadingDialog = this.loadingDialog;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        loadingDialog.show(supportFragmentManager, "");
    }

    @Override
    public void initData() {
    }

    @Override
    public final void initView() {
        super.initView();
        setStatusBarColor(getResources().getColor(R.color.homeBg));
        // 8192 is FLAG_SECURE, which keeps this PIN screen out of screenshots and screen
        // recordings.
        getWindow().addFlags(8192);
        this.binding10.tvForgetPin.setOnClickListener(new ForgetPinClickListener());
        this.binding10.ivBack.setOnClickListener(this);
        this.binding10.pinInputKeyboard.setOnInputListener(new PinInputKeyboard.OnInputListener() {
            // Left empty because completion arrives through onInputFinish from pinInputView.
            @Override
            public void onConfirm() {
            }

            @Override
            public void onInput(char c) {
                binding10.pinInputView.append(c);
                // Typing a digit clears the previous error message.
                binding10.tvError.setText("");
            }

            @Override
            public void onDelete() {
                binding10.pinInputView.delete();
            }
        });
        this.binding10.pinInputView.setOnInputFinishListener(this);
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        // Set before super.onCreate so the screen slides up on entry; the back paths use the
        // matching slide-down.
        overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
        super.onCreate(bundle);
    }
}
