/*
 * Drives a registration screen in two taps. Get code reads the phone field, normalises it,
 * prefixes the country code and asks the server for the number's register status. showLoginType
 * stores that status and, unless the number is already registered or "New", starts a 60-second
 * countdown on the button. Confirm sends the OTP to the register or activate verify call chosen by
 * the stored status. onLoginSuccess stores the token and number in ConfigStore and opens the next
 * screen. registerStatus and phoneNumber are the shared state, so confirm does nothing until a
 * get-code reply has set the status.
 */
package com.huawei.digitalpayment.customer.login_module.register;

import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.baselib.sms.SmsAutoFill;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.httplib.response.QueryLoginTypeForRegisterResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityCodeOfRegisterBinding;
import com.huawei.digitalpayment.customer.login_module.login.viewmodel.LoginViewModel;
import com.huawei.digitalpayment.customer.login_module.registerverify.QuickRegisterActivity;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterNrcVerifyActivity;
import com.huawei.common.widget.LoadingButton;

import analytics.AnalyticsUtils;
import garsarex.presenter.BasePresenter;
import util.MapUtils;
import app.common2.ClickThrottle;
import app.common2.ConfigStore;
import app.verification.SmsView;
import listener.ActivityActionListener;
import app.network2.ApiClient;
import register.ActivateVerifySmsCallback;
import register.QueryLoginTypeCallback;
import register.RegisterPresenter;
import register.RegisterVerifySmsCallback;
import register.RegisterView;
import register.SmsCodeFillListener;
import app.route.RouteUtils;
import toast.ToastUtils2;
import util.StringHelper;
import watcher.SimpleTextWatcher;

import java.util.HashMap;
import java.util.Locale;

@Route(path = "/loginModule/quickRegister")
public class CodeOfRegisterActivity extends BaseMvpActivity
        implements RegisterView, View.OnClickListener, SmsView {

    public static final int unusedZero = 0;
    public final String msisdnKey = "initiatorMsisdn";
    /**
     * Prepended to the stored local number wherever a full msisdn is sent or saved, e.g. "251" +
     * "912345678".
     */
    public final String countryCode = "251";
    public LoginViewModel loginViewModel;
    public String phoneNumber;
    /** countryCode + phoneNumber, as last checked by the register tap (ClickHandler 1); the login-type answer (ViewActionObserver 3) routes with it. */
    public String fullPhoneNumber;
    public final String unregisteredStatus = "Unregistered"; // 未注册
    public final String reviewingStatus = "Reviewing"; // 审核中
    public final String registeredStatus = "Registered"; // 已注册

    /**
     * True when the launching intent carried a non-empty number; initView then prefills the field
     * and unlocks get code.
     */
    public boolean hasPhoneNumber = true;
    public boolean isQuickCreate;
    public final String isQuickCreateKey = "isQuickCreate";
    public String smsCode;
    public LoadingDialog loadingDialog;
    public ActivityCodeOfRegisterBinding binding;
    // 倒计时60s
    public final CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Reset on every tick so get code cannot be tapped again while the countdown runs.
            binding.btnGetCode.setClickable(false);
            binding.btnGetCode.setText("(" +  String.format(Locale.ENGLISH, "%ds", millisUntilFinished / 1000) + ")");
        }

        @Override
        public void onFinish() {
            binding.btnGetCode.setText(getString(R.string.designstandard_get_code));
            // When the countdown ends, confirm and the code field are enabled whatever the field
            // holds.
            binding.btnConfirm.setEnabled(true);
            binding.verificationCodeEdt.setEnabled(true);
            binding.btnGetCode.setClickable(true);
        }
    };
    /**
     * Starts empty, which matches none of the three statuses, so a confirm tap before any get-code
     * reply sends nothing.
     */
    public String registerStatus = "";
    public String registerEventPrefix;


    @Override
    public final BasePresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    // Binds the layout by hand and fails if a required view is missing
    @Override
    public final ViewBinding inflateContentBinding() {
        // viewId is reassigned before each lookup, so when a lookup returns null it still holds
        // that view's ID. Several views are only checked for presence and not kept in the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_code_of_register, null, false);
        int viewId = R.id.btn_confirm;
        LoadingButton btnConfirm = (LoadingButton) ViewBindings.findChildViewById(view, viewId);
        if (btnConfirm != null) {
            viewId = R.id.btn_get_code;
            LoadingButton btnGetCode = (LoadingButton) ViewBindings.findChildViewById(view, viewId);
            if (btnGetCode != null) {
                viewId = R.id.imageView4;
                if ((ImageView) ViewBindings.findChildViewById(view, viewId) != null) {
                    viewId = R.id.input_id_type;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                        viewId = R.id.inputphone_verifylayout;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                            viewId = R.id.isshowtip;
                            ConstraintLayout isshowtip = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                    viewId);
                            if (isshowtip != null) {
                                viewId = R.id.register_inputphnoe;
                                EditText registerInputphnoe = (EditText) ViewBindings.findChildViewById(view, viewId);
                                if (registerInputphnoe != null) {
                                    viewId = R.id.textView2;
                                    if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                                        viewId = R.id.tv_enter_code;
                                        if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                                            viewId = R.id.tv_otp;
                                            if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                                                viewId = R.id.verification_code_edt;
                                                EditText verificationCodeEdt = (EditText) ViewBindings.findChildViewById(view,
                                                        viewId);
                                                if (verificationCodeEdt != null) {
                                                    return binding = new ActivityCodeOfRegisterBinding((ConstraintLayout) view,
                                                            btnConfirm, btnGetCode, isshowtip, registerInputphnoe,
                                                            verificationCodeEdt);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message names the first missing view, e.g.
        // tv_otp.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();

        // The auto-fill observer follows this activity's lifecycle and reports codes through a
        // listener built on this activity.
        getLifecycle().addObserver(new SmsAutoFill(new SmsCodeFillListener(this)));
        setStatusBarColor(getResources().getColor(R.color.homeBg));
        setTitleText(getString(R.string.login_create_new_account));
        binding.btnConfirm.setOnClickListener(this);
        binding.btnGetCode.setOnClickListener(this);
        // Clears any earlier verify token; onLoginSuccess writes the token from a successful
        // verification.
        ConfigStore.getDefaultStore().putString("codeverifytoken", "", false);
        Intent intent = getIntent();
        if (intent != null) {
            phoneNumber = intent.getStringExtra(msisdnKey);
            isQuickCreate = getIntent().getBooleanExtra(isQuickCreateKey, false);
        }
        // The flag is taken from the intent value before the field is touched.
        hasPhoneNumber = !StringHelper.isEmpty(phoneNumber);
        binding.btnConfirm.setEnabled(false);
        if (hasPhoneNumber) {
            // The passed number must have at least three characters; the first three are dropped
            // as the country code, e.g. "251912345678" becomes "912345678".
            phoneNumber = phoneNumber.substring(3);
            // Setting the text fires the phone watcher below, which sets the get-code button by
            // length again.
            binding.registerInputphnoe.setText(phoneNumber);
            binding.isshowtip.setVisibility(View.GONE);
            binding.btnGetCode.setAlpha(1f);
            binding.btnGetCode.setClickable(true);
        } else {
            binding.btnGetCode.setAlpha(0.6f);
            binding.btnGetCode.setClickable(false);
        }

        binding.verificationCodeEdt.addTextChangedListener(new SimpleTextWatcher(1) {
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // Confirm follows the code field: enabled when it has text, disabled when it is
                // empty.
                if (s.length() == 0) {
                    binding.btnConfirm.setEnabled(false);
                } else {
                    binding.btnConfirm.setEnabled(true);
                }
            }
        });

        binding.registerInputphnoe.addTextChangedListener(new SimpleTextWatcher(1) {
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only 9 or 10 characters unlock get code; a 10th character is removed again in
                // onClick.
                if(s.length() == 9 || s.length() == 10) {
                    binding.btnGetCode.setAlpha(1f);
                    binding.btnGetCode.setClickable(true);
                } else {
                    binding.btnGetCode.setAlpha(0.6f);
                    binding.btnGetCode.setClickable(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A second tap on the same view within 1500 ms is ignored.
        if (ClickThrottle.isDoubleClick(1500L, v)) {
            return;
        }
        if (id == R.id.btn_get_code) {
            // Overwrites any number taken from the intent. Confirm and onLoginSuccess later use
            // this value, not the field's current text.
            phoneNumber = binding.registerInputphnoe.getText().toString();
            if (!phoneNumber.equals("")) {
                // Longer than nine characters loses its first character, e.g. "0912345678" becomes
                // "912345678".
                if (phoneNumber.length() > 9) {
                    phoneNumber = phoneNumber.substring(1);
                }
                // When StringUtils.isEmpty returns false, every '+' is removed from the number.
                if (!StringUtils.isEmpty(phoneNumber)) {
                    phoneNumber = phoneNumber.replaceAll("\\+", "");
                }
                RegisterPresenter registerPresenter = (RegisterPresenter) presenter;
                HashMap params = new HashMap<>();
                params.put("osVersion", Build.VERSION.RELEASE);
                params.put("deviceType", Build.BRAND + Build.MODEL);
                // The query sends the full msisdn together with the OS release and the brand plus
                // model string.
                params.put("initiatorMsisdn", countryCode + phoneNumber);
                // The reply is handled by a QueryLoginTypeCallback built with this presenter and
                // its view.
                registerPresenter.subscribe(ApiClient.createApi().queryLoginTypeForRegister(params),
                        new QueryLoginTypeCallback(registerPresenter, registerPresenter.view));
            } else {
                // An empty phone field shows the same toast text as an empty code field.
                ToastUtils2.show(1, getString(R.string.login_please_input_smscode));
            }
        } else if (id == R.id.btn_confirm) {
            AnalyticsUtils.logEvent(registerEventPrefix + "Create_Next_V1");
            smsCode = binding.verificationCodeEdt.getText().toString();
            if (!smsCode.equals("")) {
                // Branches on the status from the last get-code reply: Unregistered verifies for
                // registration, Reviewing verifies for activation, Registered shows the login
                // dialog, and any other value sends nothing.
                if (registerStatus.equals(unregisteredStatus)) {
                    RegisterPresenter registerPresenter = (RegisterPresenter) presenter;
                    // The msisdn here comes from phoneNumber as set by the last get-code tap.
                    HashMap params = MapUtils.mapOf("initiatorMsisdn", countryCode + phoneNumber, "otp", smsCode);
                    registerPresenter.subscribe(ApiClient.createApi().registerSmsCodeVerify(params),
                            new RegisterVerifySmsCallback(registerPresenter, registerPresenter.view));
                } else if (registerStatus.equals(reviewingStatus)) {
                    RegisterPresenter registerPresenter = (RegisterPresenter) presenter;
                    HashMap params = MapUtils.mapOf("initiatorMsisdn", countryCode + phoneNumber, "otp", smsCode);
                    registerPresenter.subscribe(ApiClient.createApi().activateSmsCodeVerify(params),
                            new ActivateVerifySmsCallback(registerPresenter, registerPresenter.view));
                } else if (registerStatus.equals(registeredStatus)) {
                    showAlreadyRegisteredDialog();
                }
            } else {
                ToastUtils2.show(1, getString(R.string.login_please_input_smscode));
            }
        }
    }


    @Override
    public final void showMessage(String message) {
        // The "sendSmsCode" message is ignored; every other message opens a new LoadingDialog.
        if ("sendSmsCode".equals(message))
            return;
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "");
    }

    public final void hideLoading() {

    }

    @Override
    public final void showError(String message) {
        // Dismisses the dialog opened by showMessage, so showMessage must have run first.
        loadingDialog.dismiss();
    }

    @Override
    public final void showErrorMessage(String errorInfo) {
        ToastUtils2.show(1, errorInfo);
    }

    @Override
    public final void onLoginSuccess(LoginResp loginResp) {
        // A null response leaves the screen and the store unchanged.
        if (loginResp == null) return;
        // The token and number are saved before routing. The Reviewing branch reads the msisdn
        // back from the store, so it must be written first.
        ConfigStore.getDefaultStore().putString("codeverifytoken", loginResp.getToken(), false);
        // 保存手机号至缓存中
        ConfigStore.getDefaultStore().putString("recent_login_phone_number", countryCode + phoneNumber, false);
        ConfigStore.getDefaultStore().putString(msisdnKey, countryCode + phoneNumber, false);
        if (registerStatus.equals(unregisteredStatus)) {
            // isQuickCreate picks the quick-register screen or the NRC verification screen. The
            // msisdn, the flag and the event prefix are passed on.
            Intent intent = new Intent(this, isQuickCreate ? QuickRegisterActivity.class : RegisterNrcVerifyActivity.class);
            intent.putExtra(msisdnKey, countryCode + phoneNumber);
            intent.putExtra(isQuickCreateKey, isQuickCreate);
            intent.putExtra("register_event_prefix", registerEventPrefix);
            startActivity(intent);
        } else if (registerStatus.equals(reviewingStatus)) {
            ARouter.getInstance().build("/loginModule/activeConsumer").withString(msisdnKey, ConfigStore.getDefaultStore().getString(msisdnKey)).navigation();
        }
    }

    /** No code is sent through the SMS presenter here; the get-code reply (showLoginType) starts the countdown. */
    @Override
    public final void onSmsSent() {

    }

    @Override
    public final void onSmsError() {

    }

    @Override
    public final void showLoginType(QueryLoginTypeForRegisterResp bean) {
        // Stored before branching because the confirm tap and onLoginSuccess both read it later.
        this.registerStatus = bean.getRegisterStatus();
        // This local shadows the field and only supplies the number shown in the toast.
        String phoneNumber = binding.registerInputphnoe.getText().toString();
        // A "New" status opens the review screen and starts no countdown.
        if ("New".equals(registerStatus)) {
            RouteUtils.route(null, "/loginModule/review", null, null);
        } else {
            // Any status other than Registered or "New" gets the code-sent toast and starts the
            // countdown.
            if (!registerStatus.equals(registeredStatus)) {
                ToastUtils2.show(1, getString(R.string.login_verification_code_sent_to_your_phone, phoneNumber));
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }
            // A Registered number gets the login dialog instead of a countdown.
            if (registerStatus.equals(registeredStatus)) {
                showAlreadyRegisteredDialog();
            }
        }
    }

    public final void showAlreadyRegisteredDialog() {
        TipsDialog.Builder builder = new TipsDialog.Builder();
        builder.content = getString(R.string.login_this_phone_number_is_already_registerd_login_to);
        builder.negativeText = getString(R.string.designstandard_cancel);
        builder.positiveText = getString(R.string.designstandard_login);
        builder.confirmListener = new ActivityActionListener(this, 1);
        builder.build().show(getSupportFragmentManager(), "");
    }

    @Override
    public final void showLoginTypeError() {
        ToastUtils2.show(1, getString(R.string.login_get_code_fail));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The "registerentity" entry is removed every time this screen resumes.
        ConfigStore.getDefaultStore().remove("registerentity");
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled first so that no tick writes to the button after the activity is
        // gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public final void initData() {
        // The prefix is read from the intent. It is used in the confirm analytics event and passed
        // to the next screen.
        registerEventPrefix = getIntent().getStringExtra("register_event_prefix");
    }
}
