/*
 * PIN login page. Keyboard digits are appended to the PinInputView, and when the view reports a
 * finished PIN, onInputFinish encrypts it and sends a login request through VerifyPresenter with
 * device and config values. A successful reply reaches onLoginSuccess, which either dispatches to
 * the modules or routes to the forward path. Other replies reach onResponse, which clears the
 * field and shows the reason. msisdn comes from the intent in initData; the window is marked
 * secure, and onPause wipes entered digits.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.astp.garsarex.ui.ViewClickDispatcher;
import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.baselib.databinding.LayoutInputPinBinding;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputKeyboard;
import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputView;

import app.common2.ConfigStore;
import org.greenrobot.eventbus.EventBus;
import app.login2.LoginPresenterCallback;
import app.login2.VerifyPresenter;
import app.login3.LoginSuccessListener;
import app.lifecycle.ModuleManager;
import app.network2.ApiClient;
import garsarex.presenter.BasePresenter;
import app.route.RouteUtils;
import security.SecurityConfig;
import app.session.BusinessTokenManager;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * PIN code verification login page.
 */
@Route(path = "/loginModule/pinLogin")
public class PinOfLoginActivity extends BaseMvpActivity implements LoginSuccessListener,
        View.OnClickListener, PinInputView.OnInputFinishListener {
    public static final int DEFAULT_VALUE = 0;
    public LayoutInputPinBinding binding;
    /**
     * Raw bytes of the last entered PIN, saved in onInputFinish and passed on under "input" when
     * login forwards to another route.
     */
    public byte[] pinInput;
    /**
     * Phone number read from the "initiatorMsisdn" extra in initData. It is sent with the login
     * request and passed to the forget-PIN and forward routes.
     */
    public String msisdn;

    /**
     * One dialog for the page's lifetime: showMessage shows it and showError dismisses it.
     */
    public final LoadingDialog loadingDialog = new LoadingDialog();

    @Override
    public final void onLoginSuccess(LoginResp data) {
        if (data == null) {
            return;
        }
        // An empty forward dispatches the response JSON to the modules with false. Otherwise the
        // token is stored and the forward route is opened with the msisdn, the JSON and the PIN
        // bytes.
        if (TextUtils.isEmpty(data.getForward())) {
            ModuleManager.instance.dispatchToModules(this, GsonUtils.toJson(data), false);
        } else {
            BusinessTokenManager.INSTANCE.setBusinessToken(data.getToken());
            Bundle bundle = new Bundle();
            bundle.putString("initiatorMsisdn", msisdn);
            bundle.putString("loginResp", GsonUtils.toJson(data));
            bundle.putByteArray("input", pinInput);
            RouteUtils.route(this, data.getForward(), bundle, null);
        }
    }

    @Override
    public final void onResponse(BaseResp data) {
        // The unsupported-version reply is posted on the default EventBus for subscribers to
        // handle, and the PIN field is not cleared.
        if ("app.the_app_version_is_not_supported".equals(data.getResponseCode())) {
            EventBus.getDefault().post(data);
        } else if ("60100008".equals(data.getResponseCode())) {
            binding.pinInputView.clear();
            CustomTipsDialog(data.getResponseDesc());
        } else {
            binding.tvError.setText(data.getResponseDesc());
            binding.pinInputView.clear();
        }
    }

    private void CustomTipsDialog(String responseDesc) {
        TipsDialog.Builder builder = new TipsDialog.Builder();
        builder.content = responseDesc;
        builder.negativeText = getString(R.string.designstandard_cancel);
        builder.positiveText = getString(R.string.designstandard_call_center);
        // The confirm button is handled by a ViewClickDispatcher built with this page and case 3.
        builder.confirmListener = new ViewClickDispatcher(this, 3);
        TipsDialog dialog = new TipsDialog(builder);
        dialog.show(getSupportFragmentManager(), "tipsDialog");
    }

    @Override
    public void onInputFinish(byte[] pin) {
        // Saved before the request so that onLoginSuccess can forward the same bytes later.
        pinInput = pin;
        // The bytes are decoded as UTF-8 because encryptPin takes a String; only the encrypted
        // form goes into the request map.
        String inputPin = new String(pin, StandardCharsets.UTF_8);
        // The cast relies on createPresenter returning a VerifyPresenter.
        VerifyPresenter verifyPresenter = (VerifyPresenter) presenter;
        HashMap<String, String> map = new HashMap<>();
        map.put("initiatorMsisdn", msisdn);
        map.put("initiatorPin", SecurityConfig.encryptPin(inputPin));
        map.put("osVersion", Build.VERSION.RELEASE);
        map.put("deviceType", Build.MODEL);
        map.put("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
        map.put("tcVersion", ConfigStore.getDefaultStore().getString("TERMS_VERSION"));
        map.put("deviceToken", ConfigStore.getDefaultStore().getString("FIREBASE_TOKEN"));
        // LoginPresenterCallback receives the presenter and its view to report the login result.
        verifyPresenter.subscribe(ApiClient.createApi().login(map),
                new LoginPresenterCallback(verifyPresenter, verifyPresenter.view));
    }

    @Override
    public final ViewBinding inflateContentBinding() {
        // initView and the other handlers reach views through this field, so it has to be set
        // before they run.
        binding = LayoutInputPinBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final boolean showAppBar() {
        return false;
    }

    @Override
    public final void showError(String message) {
        loadingDialog.dismiss();
    }

    @Override
    public final BasePresenter createPresenter() {
        return new VerifyPresenter(this);
    }

    @Override
    public final void showMessage(String message) {
        FragmentManager manager = getSupportFragmentManager();
        loadingDialog.show(manager, "");
    }

    @Override
    public void initView() {
        super.initView();
        setStatusBarColor(getResources().getColor(R.color.homeBg));
        // FLAG_SECURE makes Android block screenshots of this window and show it blank in the
        // recent-apps list.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        binding.ivBack.setOnClickListener(this);
        // Forget-PIN opens /loginModule/forgetPin with the same msisdn.
        binding.tvForgetPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("initiatorMsisdn", msisdn);
                RouteUtils.route(PinOfLoginActivity.this, "/loginModule/forgetPin", bundle, null);
            }
        });
        binding.pinInputKeyboard.setOnInputListener(new PinInputKeyboard.OnInputListener() {
            @Override
            public void onConfirm() {
                // no operation for the time being
            }

            @Override
            public void onInput(char number) {
                // Each digit also clears the error text, so a failed attempt's message disappears
                // on the first new key.
                binding.pinInputView.append(number);
                binding.tvError.setText("");
            }

            @Override
            public void onDelete() {
                binding.pinInputView.delete();
            }
        });
        // Registers this page so the view's finish event reaches onInputFinish.
        binding.pinInputView.setOnInputFinishListener(PinOfLoginActivity.this);
    }

    @Override
    public final void onBackPressed() {
        // Back press and the back icon both close the page with the slide-down exit animation,
        // matching the slide-up entry in onCreate.
        super.finish();
        this.overridePendingTransition(0, R.anim.from_top_to_bottom);
    }

    @Override
    public void onClick(View view) {
        super.finish();
        this.overridePendingTransition(0, R.anim.from_top_to_bottom);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // The flag is set before super.onCreate so the window is already secure when content is
        // first drawn.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        // Slide-up entrance for this page; the page underneath uses anim_silent.
        overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Entered digits are wiped whenever the page leaves the foreground, so returning starts
        // with an empty field.
        binding.pinInputView.clear();
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        // If the extra is missing, msisdn is null and goes into the request map and bundles as
        // null.
        msisdn = intent.getStringExtra("initiatorMsisdn");
    }
}
