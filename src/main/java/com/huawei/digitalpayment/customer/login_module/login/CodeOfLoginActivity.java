/*
 * Runs the SMS-code login screen for the most recently used phone number. initView wires the
 * buttons and starts a 60-second countdown that locks the get-code button; when captcha is on, it
 * also prepares the captcha image area. Get-code sends the phone number, the last captcha's
 * sequenceId and the typed captcha, and a successful send restarts the countdown. Login uses the
 * cached terms version, or first calls verifyConfig, whose result in onConfigVerified triggers the
 * login. onLoginSuccess then routes by the response's forward field.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.core.impl.r_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.bean.ParameterLimitBean;
import com.huawei.digitalpayment.customer.httplib.response.ConfigVerifyResp;
import com.huawei.digitalpayment.customer.httplib.response.GetImageVerifyCodeResp;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.bean.SmsCodeType;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityCodeOfLoginBinding;
import com.huawei.digitalpayment.customer.login_module.widget.LoginCodeEditText;
import com.huawei.digitalpayment.customer.viewlib.view.DrawerLayoutItemView;
import com.huawei.common.widget.LoadingButton;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import app.click2.ClickDispatcher;
import app.login2.ImageVerifyCodeCallback;
import app.login2.LoginPresenter;
import app.login3.VerifyView;
import util.MapUtils;
import app.lifecycle.ModuleManager;
import app.network2.ApiClient;
import garsarex.presenter.BasePresenter;
import app.route.RouteUtils;
import app.session.BusinessTokenManager;
import app.verification.SendSmsCodeCallback;
import app.verification.SmsPresenter;
import app.verification.SmsView;
import app.common2.ConfigStore;
import watcher.SimpleTextWatcher;
import toast.ToastUtils2;

import java.util.HashMap;
import java.util.Locale;

/**
 * 验证码登录页
 */
@Route(path = "/loginModule/smsLogin")
public class CodeOfLoginActivity extends BaseMvpActivity implements VerifyView, View.OnClickListener, SmsView {
    /**
     * Assigned as the return value of inflateContentBinding and used by every view access below,
     * including the countdown callbacks.
     */
    public ActivityCodeOfLoginBinding binding;

    /**
     * Read from "recent_login_phone_number" in initView; shown on screen and sent with the SMS and
     * login requests.
     */
    public String phoneNumber;

    /**
     * Passed as the first argument of both login calls.
     */
    public String sessionKey;

    /**
     * Empty until a captcha image loads; onImageVerifyCodeLoaded replaces it, and the next SMS
     * request sends it next to captchaValue.
     */
    public String sequenceId = "";

    /**
     * Compared as the string "true"; overwritten from BasicConfig in initView and decides whether
     * captcha views and image requests are used.
     */
    public String needCaptcha = "true";

    /**
     * Created in initView only when captcha is on, which is why onImageVerifyCodeLoaded and
     * onFailure check it for null.
     */
    public ObjectAnimator rotateAnimator;

    /**
     * Filled by ARouter injection in initView; the value "false" hides the PIN entry and blocks
     * its click.
     */
    @Autowired
    String weatherSupportPinLogin;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Sixty seconds ticking once a second. A tick at 42999 ms left shows "42 s", since the
     * division truncates. Each tick also re-locks the button at 40% alpha, undoing any unlock the
     * captcha watcher made in between.
     */
    public final CountDownTimer countDownTimer =
            new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.btnGetCode.setText(String.format(Locale.ENGLISH, "%d s",
                            millisUntilFinished / 1000));
                    binding.btnGetCode.setClickable(false);
                    binding.btnGetCode.setAlpha(0.4f);
                }

                @Override
                public void onFinish() {
                    // With captcha on, the button stays locked here; it unlocks only once the
                    // captcha text watcher sees non-empty input.
                    binding.btnGetCode.setText(getString(R.string.designstandard_get_code));
                    if (TextUtils.equals(needCaptcha, "true")) {
                        binding.verificationCode.setVisibility(View.VISIBLE);
                        binding.imgVerification.setVisibility(View.VISIBLE);
                        requestImageVerifyCode();
                    } else {
                        binding.btnGetCode.setClickable(true);
                        binding.btnGetCode.setAlpha(1f);
                    }
                }
            };

    @Override
    public final ViewBinding inflateContentBinding() {
        // Inflated without a parent. Each required view is looked up in turn with id updated
        // first, so on a miss id holds the failing one.
        View view = getLayoutInflater().inflate(R.layout.activity_code_of_login, null, false);
        int id = R.id.btn_get_code;
        LoadingButton btnGetCode = (LoadingButton) ViewBindings.findChildViewById(view, id);
        if (btnGetCode != null) {
            id = R.id.btn_login;
            LoadingButton btnLogin = (LoadingButton) ViewBindings.findChildViewById(view, id);
            if (btnLogin != null) {
                id = R.id.dv_login_with_pin;
                DrawerLayoutItemView dvLoginWithPin = (DrawerLayoutItemView) ViewBindings.findChildViewById(view, id);
                if (dvLoginWithPin != null) {
                    id = R.id.et_sms_code;
                    LoginCodeEditText etSmsCode = (LoginCodeEditText) ViewBindings.findChildViewById(view, id);
                    if (etSmsCode != null) {
                        id = R.id.image_verify_container;
                        ConstraintLayout imageVerifyContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (imageVerifyContainer != null) {
                            id = R.id.img_verification;
                            ImageView imgVerification = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imgVerification != null) {
                                id = R.id.iv_back;
                                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (ivBack != null) {
                                    id = R.id.tv_enter_code;
                                    // tv_enter_code must exist but is not stored in the binding.
                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.tv_your_phone_num;
                                        TextView tvYourPhoneNum = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvYourPhoneNum != null) {
                                            id = R.id.verification_code;
                                            EditText verificationCode = (EditText) ViewBindings.findChildViewById(view, id);
                                            if (verificationCode != null) {
                                                id = R.id.verify_image_loading;
                                                ImageView verifyImageLoading = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (verifyImageLoading != null) {
                                                    return binding = new ActivityCodeOfLoginBinding((ConstraintLayout) view,
                                                            btnGetCode, btnLogin, dvLoginWithPin, etSmsCode,
                                                            imageVerifyContainer, imgVerification, ivBack,
                                                            tvYourPhoneNum, verificationCode, verifyImageLoading);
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
        // Reached only when a lookup returned null; the resource name of that id goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        setStatusBarColor(getResources().getColor(R.color.homeBg));
        binding.ivBack.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.btnGetCode.setOnClickListener(this);
        binding.dvLoginWithPin.setOnClickListener(this);
        binding.etSmsCode.setOnInputFinishListener(new CodeInputListener(this));
        ARouter.getInstance();
        // Injection must run before the weatherSupportPinLogin check below, or the field would
        // still hold its default.
        ARouter.getInstance().inject(this);
        // Read before the countdown starts, because onFinish and the captcha layout below both
        // depend on it.
        needCaptcha = BasicConfig.getInstance().getNeedCaptcha();
        // 获取手机号
        phoneNumber = ConfigStore.getDefaultStore().getString("recent_login_phone_number");
        binding.tvYourPhoneNum.setText(String.format(Locale.ENGLISH, getString(R.string.designstandard_your_phone_number),
                phoneNumber));
        // Login starts disabled.
        binding.btnLogin.setEnabled(false);
        binding.etSmsCode.postDelayed(new r_2(this, 3), 250);

        if ("false".equals(weatherSupportPinLogin)) {
            binding.dvLoginWithPin.setVisibility(View.GONE);
        }
        // The countdown starts as soon as the screen opens, so the get-code button is locked for
        // the first 60 seconds.
        countDownTimer.start();

        if (TextUtils.equals(needCaptcha, "true")) {
            binding.imageVerifyContainer.setVisibility(View.VISIBLE);
            // The loading icon turns 0 to 360 degrees every 3 seconds at constant speed and
            // repeats until end is called.
            rotateAnimator = ObjectAnimator.ofFloat(binding.verifyImageLoading, "rotation", 0f, 360f);
            rotateAnimator.setDuration(3000);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        } else {
            binding.imageVerifyContainer.setVisibility(View.GONE);
        }
        // Empty captcha text locks the get-code button and any text unlocks it, so an SMS cannot
        // be requested without a captcha value.
        SimpleTextWatcher simpleTextWatcher = new SimpleTextWatcher(1) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())){
                    binding.btnGetCode.setClickable(false);
                    binding.btnGetCode.setAlpha(0.4f);
                }else {
                    binding.btnGetCode.setClickable(true);
                    binding.btnGetCode.setAlpha(1f);
                }
            }
        };
        binding.verificationCode.addTextChangedListener(simpleTextWatcher);
        binding.imgVerification.setOnClickListener(new ClickDispatcher(this, 1));
        // 验证码位数，未配置或无法解析时为 5
        ParameterLimitBean parameterLimit = BasicConfig.getInstance().getParameterLimit();
        int otpCount = 5;
        if (parameterLimit != null) {
            String otpLimit = parameterLimit.getOtpLimit();
            if (!TextUtils.isEmpty(otpLimit)) {
                try {
                    // "6" gives six boxes, while "abc" throws and falls back to 5; a null bean or
                    // empty limit also leaves 5.
                    otpCount = Integer.parseInt(otpLimit);
                } catch (Exception e) {
                    otpCount = 5;
                }
            }
        }
        binding.etSmsCode.setCount(otpCount);
    }

    @Override
    public final void initData() {

    }

    /**
     * Only the login button's loading state is reset; the message is not shown here.
     */
    @Override
    public final void showError(String message) {
        binding.btnLogin.stopLoading();
    }

    /**
     * 登录成功回调
     *
     * @param loginRsp 登录响应根据forward字段判断后续路由
     */
    @Override
    public final void onLoginSuccess(LoginResp loginRsp) {
        // A null response is ignored, leaving the screen open.
        if (loginRsp == null) {
            return;
        }
        if (TextUtils.isEmpty(loginRsp.getForward())) {
            // 分发其他路由
            ModuleManager.instance.dispatchToModules(this,
                    new Gson().toJson(loginRsp), false);
        } else {
            // The token is stored before routing so the target screen can use it, then this screen
            // closes.
            BusinessTokenManager.INSTANCE.setBusinessToken(loginRsp.getToken());
            RouteUtils.route(this, loginRsp.getForward(), null,
                    null);
            finish();
        }
    }

    /**
     * 配置校验回调
     * @param configVerifyResp 配置校验响应
     */
    @Override
    public final void onConfigVerified(ConfigVerifyResp configVerifyResp) {
        // A null response or a missing terms version shows a toast and stops, so no login is
        // attempted.
        if (configVerifyResp == null) {
            ToastUtils2.show(R.string.config_verfiy_failed);
            return;
        }
        // Saved before the version check, so later login clicks can read it from BasicConfig and
        // skip verification.
        BasicConfig.getInstance().saveConfigVerifyResp(configVerifyResp);
        String newestTermsVersion = configVerifyResp.getNewestTermsVersion();
        if (TextUtils.isEmpty(newestTermsVersion)) {
            ToastUtils2.show(R.string.config_verfiy_failed);
            return;
        }
        ((LoginPresenter) presenter).login(sessionKey, phoneNumber, newestTermsVersion);
    }

    @Override
    public final boolean showAppBar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // Back simply closes the screen.
            finish();
        } else if (id == R.id.dv_login_with_pin) {
            // When PIN login is not supported, the click only shows a long toast.
            if ("false".equals(weatherSupportPinLogin)) {
                ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.cannot_login_with_pin));
                return;
            }
            navigateTo(PinOfLoginActivity.class, true);
        } else if (id == R.id.btn_get_code) {
            String imgCode = binding.verificationCode.getText().toString();
            // A new SmsPresenter is made per click. Its callback is expected to report back
            // through onSmsSent, onSmsError and showMessage of this view.
            SmsPresenter smsPresenter = new SmsPresenter(this);
            String smsCode = SmsCodeType.LOGIN_SMS_CODE.getSmsCode();
            // For a sample phone number, sequenceId "abc" and captcha "x7k2" the body holds three
            // pairs: initiatorMsisdn, sequenceId "abc" and captchaValue "x7k2".
            HashMap<String, String> map = MapUtils.mapOf("initiatorMsisdn", phoneNumber, "sequenceId", sequenceId);
            map.put("captchaValue", imgCode);
            smsPresenter.subscribe(ApiClient.createApi().sendSmsCode(smsCode, map),
                    new SendSmsCodeCallback(smsPresenter, smsPresenter.view));
        } else if (id == R.id.btn_login) {
            // A cached terms version lets login go straight out. Without one, verifyConfig runs
            // first, and onConfigVerified performs the login when it returns.
            ConfigVerifyResp configVerifyResp = BasicConfig.getInstance().getConfigVerifyResp();
            if (configVerifyResp != null) {
                String version = configVerifyResp.getNewestTermsVersion();
                if (!TextUtils.isEmpty(version)) {
                    ((LoginPresenter) presenter).login(sessionKey,
                            phoneNumber, version);
                    return;
                }
            }
            ((LoginPresenter) presenter).verifyConfig();
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        // The casts to LoginPresenter in this class rely on this being the presenter.
        return new LoginPresenter(this);
    }

    @Override
    public final void onSmsSent() {
        // A successful send restarts the 60-second lock.
        countDownTimer.start();
    }

    @Override
    public final void showMessage(String message) {
        // The SMS request reports "sendSmsCode" here; it is skipped so only other requests, such
        // as login, start the login button's spinner.
        if ("sendSmsCode".equals(message)) {
            return;
        }
        binding.btnLogin.startLoading();
    }

    @Override
    public final void onImageVerifyCodeLoaded(GetImageVerifyCodeResp response) {
        // Stops the spinner animation and hides the icon; INVISIBLE keeps its layout space.
        if (rotateAnimator != null) {
            rotateAnimator.end();
        }
        binding.verifyImageLoading.setVisibility(View.INVISIBLE);
        String codeImage = response.getCodeImage();
        // Kept so the next SMS request refers to this image.
        sequenceId = response.getSequenceId();
        // The data-URI prefix is stripped when present, and the rest is decoded as Base64.
        // BitmapFactory returns null for bytes that are not an image, which leaves the view empty.
        byte[] decode = Base64.decode(codeImage
                .replace("data:image/png;base64,", ""), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        binding.imgVerification.setImageBitmap(bitmap);
    }

    @Override
    public final void onSmsError() {
        // With captcha on, a failed SMS request loads a fresh captcha image.
        if (TextUtils.equals(needCaptcha, "true")) {
            requestImageVerifyCode();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and onFinish from touching views after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 获取图片验证码
     */
    public final void requestImageVerifyCode() {
        LoginPresenter loginPresenter = (LoginPresenter) presenter;
        ChatLogger.logDebugWithTag("imageverify", "getImageVerifyCode");
        HashMap<String, String> map = new HashMap<>();
        // The phone number is read again from the store under the same key used for phoneNumber.
        map.put("initiatorMsisdn", ConfigStore.getDefaultStore().getString("recent_login_phone_number"));
        loginPresenter.subscribe(ApiClient.createApi().getCaptcha(map),
                new ImageVerifyCodeCallback(loginPresenter, loginPresenter.view));
        // The spinner is shown and started after subscribing; onImageVerifyCodeLoaded or onFailure
        // ends it.
        binding.verifyImageLoading.setVisibility(View.VISIBLE);
        rotateAnimator.start();
    }

    @Override
    public final void onFailure() {
        // A failed request stops the spinner and hides it, leaving the previous image in place.
        if (rotateAnimator != null) {
            rotateAnimator.end();
        }
        binding.verifyImageLoading.setVisibility(View.INVISIBLE);
    }
}
