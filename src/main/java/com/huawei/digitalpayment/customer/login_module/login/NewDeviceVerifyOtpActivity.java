/*
 * Verifies a login from a new device with an SMS code. initData reads initiatorMsisdn from the
 * intent, requests a code through SmsPresenter straight away and registers SmsAutoFill with an
 * OtpFillCallback as a lifecycle observer. The presenter reports back through SmsView: showMessage
 * and showError toggle the loading indicators, onSmsSent starts the resend countdown and
 * onSmsError re-enables Get code. It also reports through LoginResultListener. On a login result
 * it clears the "garsarex." shared preferences, then either routes to the response's forward path
 * or hands the response JSON to ModuleManager. The countdown subscription is kept in
 * countdownObserver and disposed in onDestroy.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.huawei.bank.transfer.activity.MultiTargetClickListener;
import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.baselib.sms.SmsAutoFill;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityNewDeviceVerifyOtpBinding;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.common2.ConfigStore;
import app.common2.PhoneNumbers;
import app.common2.SchedulerTransformer;
import app.login3.LoginResultListener;
import app.lifecycle.ModuleManager;
import garsarex.presenter.BasePresenter;
import app.network2.ApiClient;
import album.preview.ActionClickListener4;
import app.route.RouteUtils;
import app.session.BusinessTokenManager;
import toast.ToastUtils2;
import app.verification.NewDeviceSmsCallback;
import app.verification.SmsPresenter;
import app.verification.SmsView;
import watcher.SimpleTextWatcher;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/loginModule/newDevice")
public class NewDeviceVerifyOtpActivity extends BaseMvpActivity implements SmsView, LoginResultListener {
    public ActivityNewDeviceVerifyOtpBinding binding12;

    /**
     * Read from the intent extra and may be null if the extra is absent. It is used for the send
     * request, the tips text and the bundle passed on when forwarding.
     */
    public String initiatorMsisdn;

    /**
     * Holds the latest countdown subscription so that onDestroy can dispose it.
     */
    public LambdaObserver countdownObserver;

    /**
     * One dialog instance is reused for every send request.
     */
    public final LoadingDialog loadingDialog = new LoadingDialog();

    @Override
    public final ViewBinding inflateContentBinding() {
        binding12 = ActivityNewDeviceVerifyOtpBinding.inflate(getLayoutInflater());
        return binding12;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new SmsPresenter(this);
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleRes(R.string.login_verification_code);
        int backgroundColor = Color.WHITE;
        // Looks up app_bar_layout from the base layout and paints it white.
        findViewById(R.id.app_bar_layout).setBackgroundColor(backgroundColor);
    }

    @Override
    public final void initData() {
        initiatorMsisdn = getIntent().getStringExtra("initiatorMsisdn");
        binding12.btnConfirm.setOnClickListener(new ActionClickListener4(this, 3));

        binding12.btnGetOtp.setOnClickListener(new MultiTargetClickListener(this, 2));

        binding12.otpNumberInput.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding12.otpNumberInput.editText.setGravity(Gravity.CENTER);

        // Inserts a dash after the first three characters, e.g. "0912345678" shows as
        // "091-2345678". Values shorter than three characters, empty or null are passed through
        // unchanged.
        binding12.tvEnterOtpTips.setText(getString(R.string.login_please_enter_the_verification_code_just_sent_to_the_phone_number, !StringUtils.isEmpty(initiatorMsisdn) && initiatorMsisdn.length() >= 3 ? (initiatorMsisdn.substring(0, 3) + "-" + initiatorMsisdn.substring(3)) : initiatorMsisdn));

        // Confirm stays disabled until something is typed.
        binding12.btnConfirm.setEnabled(false);
        binding12.otpNumberInput.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        binding12.otpNumberInput.editText.addTextChangedListener(new SimpleTextWatcher(1) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty input enables Confirm; the six-digit length is not checked. Typing
                // also clears the previous error text.
                boolean enable = !TextUtils.isEmpty(s);
                binding12.btnConfirm.setEnabled(enable);
                if (enable) {
                    binding12.tvError.setText(null);
                }
            }
        });

        // The first code is sent on entry without a tap on Get code.
        requestOtp();

        getLifecycle().addObserver(new SmsAutoFill(new OtpFillCallback(this)));
    }

    @Override
    public final void showError(String message) {
        // The message is used as a tag. "sendNewDeviceSms" marks the send request, which uses the
        // dialog; other requests use the Confirm button spinner.
        if (TextUtils.equals(message, "sendNewDeviceSms")) {
            loadingDialog.dismiss();
        } else {
            binding12.btnConfirm.stopLoading();
        }
    }

    @Override
    public final void showMessage(String message) {
        if (TextUtils.equals(message, "sendNewDeviceSms")) {
            FragmentManager fm = getSupportFragmentManager();
            loadingDialog.show(fm, "");
        } else {
            binding12.btnConfirm.startLoading();
        }
    }

    public final void requestOtp() {
        SmsPresenter presenter = (SmsPresenter) this.presenter;
        String input = this.initiatorMsisdn;
        HashMap<String, String> map = new HashMap<>();
        map.put("initiatorMsisdn", input);
        // The callback gets both the presenter and its view so it can report back into this
        // activity.
        presenter.subscribe(ApiClient.createApi().sendNewDeviceSms(map), new NewDeviceSmsCallback(presenter, presenter.view));
        // Get code stays disabled while a send is pending. onSmsError re-enables it.
        setGetCodeButtonState(false);
    }

    public final void setGetCodeButtonState(boolean enable) {
        binding12.btnGetOtp.setEnabled(enable);
        // The label is reset on every call, replacing any countdown text on the button.
        binding12.btnGetOtp.setText(getString(R.string.designstandard_get_code));
    }

    @Override
    public final void onSmsSent() {
        binding12.tvError.setText(null);
        // Clears any previously entered code so that the new one is typed or auto-filled fresh.
        binding12.otpNumberInput.editText.setText(null);
        // The toast shows the stored recent login number with its country prefix removed, not
        // initiatorMsisdn.
        ToastUtils2.show(1,
                getString(R.string.login_verification_code_sent_to_your_phone, PhoneNumbers.removeCountryPrefix(ConfigStore.getDefaultStore().getString("recent_login_phone_number")))
        );
        // one-second ticks for the resend countdown
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        // Both checks throw NullPointerException with the given message. Here both values are
        // constants.
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        io.reactivex.rxjava3.internal.operators.observable.k_2 ticks = new io.reactivex.rxjava3.internal.operators.observable.k_2(59L,
                Math.max(0L, 1L), Math.max(0L, 1L), unit, scheduler);
        CountdownSecondsFunction secondsFunction = new CountdownSecondsFunction();
        reactive.core.h countdown = new io.reactivex.rxjava3.internal.operators.observable.m_2<>(ticks, secondsFunction).b(new SchedulerTransformer());
        // In LambdaObserver the arguments are onNext, onError, onComplete and onSubscribe. Ticks
        // go to CountdownConsumer, errors to ErrorConsumer and completion to RetryAction.
        LambdaObserver observer = new LambdaObserver<>(new CountdownConsumer(this), new ErrorConsumer(), new RetryAction(this), Functions.emptyConsumer());
        countdown.a(observer);
        countdownObserver = observer;
    }

    @Override
    public final void onSmsError() {
        // Lets the user request a new code after a failed send.
        setGetCodeButtonState(true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LambdaObserver observer = this.countdownObserver;
        // Disposes only a live subscription, so countdown ticks stop reaching views after the
        // activity is destroyed.
        if (observer != null && !observer.isDisposed()) {
            this.countdownObserver.dispose();
        }
    }

    @Override
    public final void onResponse(BaseResp resp) {
        // An unsupported-version code is posted on the EventBus for subscribers elsewhere. Any
        // other failure shows its description and clears the entered code.
        if ("app.the_app_version_is_not_supported".equals(resp.getResponseCode())) {
            EventBus.getDefault().post(resp);
        } else {
            binding12.tvError.setText(resp.getResponseDesc());
            binding12.otpNumberInput.editText.setText(null);
        }
    }

    @Override
    public final void onLoginResult(LoginResp entity) {
        // A null result only stops the Confirm spinner and leaves the screen as it is.
        if (entity == null) {
            binding12.btnConfirm.stopLoading();
            return;
        }
        com.blankj.utilcode.util.h.c();
        Context appContext = this;
        // On API 24 and later the device-protected storage context is used, so the shared_prefs
        // folder searched below is the one in device-protected storage. Earlier versions use this
        // activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            appContext = createDeviceProtectedStorageContext();
            ChatLogger.logDebugWithTag("ContentValues", "in N, migrate ok");
        }

        // clear the mini-program ("garsarex.") shared preferences
        String sh_path = appContext.getFilesDir().getParent() + File.separator + "shared_prefs";
        File[] xmlFiles = new File(sh_path).listFiles();
        // listFiles returns null when the folder is missing or cannot be read, and the clearing is
        // then skipped.
        if (xmlFiles != null) {
            for (File f : xmlFiles) {
                String name = f.getName();
                if (!TextUtils.isEmpty(name) && name.startsWith("garsarex.")) {
                    // The preference name is the file name without ".xml", e.g. "garsarex.cache.xml"
                    // becomes "garsarex.cache". commit is synchronous, so clearing finishes before
                    // routing below.
                    SharedPreferences sp = appContext.getSharedPreferences(name.replace(".xml", ""), MODE_PRIVATE);
                    sp.edit().clear().commit();
                }
            }
        }
        // A non-empty forward path stores the business token and routes there with the response
        // JSON and the msisdn. Otherwise the JSON is dispatched to the registered modules.
        if (!TextUtils.isEmpty(entity.getForward())) {
            BusinessTokenManager.INSTANCE.setBusinessToken(entity.getToken());
            Bundle bundle = new Bundle();
            bundle.putString("loginResp", com.blankj.utilcode.util.GsonUtils.toJson(entity));
            bundle.putString("initiatorMsisdn", initiatorMsisdn);
            RouteUtils.route(this, entity.getForward(), bundle, null);
        } else {
            ModuleManager.instance.dispatchToModules(this, com.blankj.utilcode.util.GsonUtils.toJson(entity), false);
        }
    }
}
