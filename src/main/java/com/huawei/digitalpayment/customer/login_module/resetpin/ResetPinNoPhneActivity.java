/*
 * Runs the reset-PIN code step where the user types their own phone number. Text watchers gate the
 * get-code and confirm buttons. Get-code builds a number from the country code and the last nine
 * digits, then asks the presenter for an SMS. The presenter answers through showSmsSent, which on
 * active status stores the number and starts a 60-second countdown that blocks get-code. Confirm
 * shows a loading dialog through showMessage and sends the code; showError dismisses it, and
 * showSecurityQuestion routes onward with a bundle. Server replies in onResponse become a dialog
 * or a toast, and a RESULT_OK from the next screen closes this one with RESULT_OK.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.verification.SmsView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ActionClickListener2;
import com.huawei.common.widget.dialog.LoadingDialog;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.baselib.sms.SmsAutoFill;
import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.digitalpayment.customer.httplib.response.GetSmsForResetPin;
import com.huawei.digitalpayment.customer.httplib.response.VerifyResetPinSmsResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityNophonenumberResetpinBinding;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.Locale;

import app.route.RouteUtils;

import app.resetpin.ResetPinNoPhoneAutoFillCallback;
import app.resetpin.ResetPinNoPhonePresenter;
import app.resetpin.ResetPinNoPhoneView;

import garsarex.presenter.BasePresenter;

import app.common2.TextFormatter;

import toast.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import watcher.SimpleTextWatcher;

import app.common2.ClickThrottle;

import analytics.AnalyticsUtils;

import config.AppConfig;
import app.common2.ConfigStore;

@Route(path = "/loginModule/resetpinnophone")
public class ResetPinNoPhneActivity extends BaseMvpActivity implements ResetPinNoPhoneView,
    View.OnClickListener, SmsView {

    public static final int DEFAULT_INT = 0;

    /**
     * Assigned in inflateContentBinding; the timer callbacks, watchers and click handlers all read
     * it, so none of them may run before inflation.
     */
    public ActivityNophonenumberResetpinBinding binding20;

    /**
     * Built in the constructor, started only by showSmsSent on active status, and cancelled and
     * nulled in onDestroy.
     */
    public CountDownTimer countDownTimer;

    /**
     * Holds at most the last nine characters the user typed, without the country code.
     */
    public String phoneSuffix;
    public String otpCode;
    /**
     * Prefixed to the nine-character suffix, so the result has the form "251" plus nine digits.
     */
    public final String countryCode = "251";

    /**
     * Compared with GetSmsForResetPin.getIsActive in showSmsSent to choose between the description
     * toast and the countdown.
     */
    public final String inactiveStatus = "0";
    public final String activeStatus = "1";
    /**
     * Starts as the intent-extra key that initView reads. showSmsSent replaces it with the full
     * number, which showSecurityQuestion then forwards.
     */
    public String phoneNumber = "initiatorMsisdn";
    /**
     * Holds only the dialog from the latest showMessage call; showError dismisses that one.
     */
    public LoadingDialog loadingDialog;

    public ResetPinNoPhneActivity() {
        // Counts down 60 s in 1 s ticks. A tick at 42,500 ms left gives 42,500 / 1000 = 42 by
        // integer division, shown as "(42s)".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Clickable is cleared on every tick, so the watcher on the number field cannot
                // make get-code usable mid-countdown; alpha is left unchanged.
                binding20.btnGetCode.setClickable(false);
                StringBuilder sb = new StringBuilder();
                sb.append("(");
                sb.append(String.format(Locale.ENGLISH, "%ds", millisUntilFinished / 1000));
                sb.append(")");
                binding20.btnGetCode.setText(sb.toString());
            }

            @Override
            public void onFinish() {
                // Restores the get-code label and turns the confirm button, the code field and
                // get-code back on once the 60 s are over.
                binding20.btnGetCode.setText(getString(R.string.designstandard_get_code));
                binding20.btnConfirm.setEnabled(true);
                binding20.verificationCodeEdt.setEnabled(true);
                binding20.btnGetCode.setClickable(true);

            }
        };
    }

    @Override
    public ViewBinding inflateContentBinding() {
        binding20 = ActivityNophonenumberResetpinBinding.inflate(getLayoutInflater());
        return binding20;
    }


    @Override
    public void initView() {
        super.initView();
        // The SMS auto-fill observer is bound to this activity's lifecycle and reports through a
        // callback that wraps this activity.
        getLifecycle().addObserver(new SmsAutoFill(new ResetPinNoPhoneAutoFillCallback(this)));
        setStatusBarColor(getResources().getColor(R.color.homeBg));
        setTitleText(getString(R.string.designstandard_forgot_pin));
        binding20.btnConfirm.setOnClickListener(this);
        binding20.btnGetCode.setOnClickListener(this);
        // Confirm and get-code start disabled. The watchers below enable confirm once the code
        // field is non-empty. They enable get-code once the number passes
        // AppConfig.isValidPhoneNumber.
        binding20.btnConfirm.setEnabled(false);
        binding20.btnGetCode.setAlpha(0.6f);
        binding20.btnGetCode.setClickable(false);
        // Confirm follows only emptiness: one character enables it and clearing the field disables
        // it, with no length check.
        binding20.verificationCodeEdt.addTextChangedListener(new SimpleTextWatcher(1) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() == 0) {
                    binding20.btnConfirm.setEnabled(false);
                } else {
                    binding20.btnConfirm.setEnabled(true);
                }
            }
        });
        binding20.registerInputphnoe.addTextChangedListener(new SimpleTextWatcher(1) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit of the number field re-checks validity, so deleting a digit after a
                // valid entry greys get-code out again.
                boolean isPhoneNumber = AppConfig.isValidPhoneNumber(s.toString());
                if (isPhoneNumber) {
                    binding20.btnGetCode.setAlpha(1f);
                    binding20.btnGetCode.setClickable(true);
                } else {
                    binding20.btnGetCode.setAlpha(0.6f);
                    binding20.btnGetCode.setClickable(false);
                }
            }
        });
        // Must run before showSmsSent, because the key is the field's starting value
        // "initiatorMsisdn".
        String initiatorMsisdn = getIntent().getStringExtra(phoneNumber);
        if (!TextUtils.isEmpty(initiatorMsisdn)) {
            // Setting the text fires the number watcher, which may enable get-code. The field is
            // then locked, and the unmodified extra goes to the presenter, so an SMS is requested
            // at once without a tap.
            String phoneNumber = TextFormatter.stripCountryCode(initiatorMsisdn);
            binding20.registerInputphnoe.setText(phoneNumber);
            binding20.registerInputphnoe.setEnabled(false);
            binding20.registerInputphnoe.setClickable(false);
            ((ResetPinNoPhonePresenter) presenter).msisdn = initiatorMsisdn;
            ((ResetPinNoPhonePresenter) presenter).requestResetPinSms(true);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        return new ResetPinNoPhonePresenter(this);
    }

    @Override
    public void onSmsError() {
        // Only dismisses any open loading dialog; an empty message shows nothing further.
        showError("");
    }

    @Override
    public void showSmsRequestError() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Taps that ClickThrottle reports as repeats within 1500 ms return before either button is
        // handled.
        if (ClickThrottle.isDoubleClick(1500, v)) {
            return;
        }

        if (id == R.id.btn_get_code) {
            phoneSuffix = binding20.registerInputphnoe.getText().toString();
            // keep only the last 9 digits of the entered number
            if (phoneSuffix != null && phoneSuffix.length() > 9) {
                // For "0912345678" (10 chars), substring(1) leaves "912345678"; input of nine
                // characters or fewer stays as typed.
                phoneSuffix = phoneSuffix.substring(phoneSuffix.length() - 9);
            }

            if (!phoneSuffix.equals("")) {
                // With suffix "912345678", this gives "251912345678". The presenter reads it from
                // its msisdn field, so it is set before the request.
                String msisdn = countryCode + phoneSuffix;
                ((ResetPinNoPhonePresenter) presenter).msisdn = msisdn;
                ((ResetPinNoPhonePresenter) presenter).requestResetPinSms(true);
            } else {
                ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_please_input_smscode));
            }

        } else if (id == R.id.btn_confirm) {
            // An empty code shows a toast and sends nothing. Otherwise showMessage("") opens the
            // loading dialog before verification starts, and it stays open until showError runs.
            otpCode = binding20.verificationCodeEdt.getText().toString();
            if (!otpCode.equals("")) {
                showMessage("");
                ((ResetPinNoPhonePresenter) presenter).verifyResetPinOtp(otpCode);
                // The analytics event is logged after the verify request has been issued.
                AnalyticsUtils.logEvent("Reset_Pin_OTP1_confirm_V1");
            } else {
                ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_please_input_smscode));
            }

        }
    }

    @Override
    public void showOtpError(){


    }

    @Override
    public void showSecurityQuestion(GetSecurityQuestionResp questionResp, String fpToken,
        VerifyResetPinSmsResp resp) {
        // A null question response ends the flow here with no navigation.
        if (questionResp == null) {
            return;
        }

        // The route target comes from the verify response, not from this screen.
        String forward = resp.getForward();
        Bundle bundle = new Bundle();
        // A passed security check forwards the token, the number and the token type. The answer-QA
        // route instead carries the serialized question response, and any other route returns
        // without navigating.
        if (questionResp.isPassSecurityQuestion()) {
            bundle.putString("fpToken", fpToken);
            bundle.putString("initiatorMsisdn", phoneNumber);
            bundle.putString("tokenType", resp.getTokenType());
        } else if (TextUtils.equals(forward, "native://app/loginModule/answerQAPage")) {
            bundle.putString("fpToken", fpToken);
            bundle.putSerializable("questionResp", questionResp);
            bundle.putString("initiatorMsisdn", phoneNumber);
        } else {
            return;
        }

        RouteUtils.routeWithParams(this, forward, bundle, null, 0, 1);

    }

    @Override
    public void showMessage(String message) {
        // A "sendSmsCode" message skips the loading dialog; any other message, including "", opens
        // a new one.
        if ("sendSmsCode".equals(message)) {
            return;
        }
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showError(String msg) {
        // Does nothing if no dialog has been created yet or the last one is already hidden.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onSmsSent() {

    }

    @Override
    public void showSmsSent(GetSmsForResetPin resetPinResp) {

        // An empty or null status shows nothing and leaves the countdown stopped.
        if (TextUtils.isEmpty(resetPinResp.getIsActive())) {
            return;
        }
        if (inactiveStatus.equals(resetPinResp.getIsActive())) {
            ToastUtils2.show(Toast.LENGTH_LONG, resetPinResp.getDesc());
        } else if (activeStatus.equals(resetPinResp.getIsActive())) {
            // Re-reads the field with the same nine-character trim; this local hides the
            // phoneSuffix field.
            String phoneSuffix = binding20.registerInputphnoe.getText().toString();
            if (phoneSuffix != null && phoneSuffix.length() > 9) {
                phoneSuffix = phoneSuffix.substring(phoneSuffix.length() - 9);
            }
            // Setting phoneNumber here fixes the number that a later showSecurityQuestion
            // forwards.
            phoneNumber = countryCode + phoneSuffix;
            // The later steps (the toasts, the answers set with the new PIN) read the number the
            // sign-in screen keeps.
            ConfigStore.getDefaultStore().putString("recent_login_phone_number", phoneNumber, false);
            // The toast shows only the suffix. The countdown starts after it, unless onDestroy has
            // already nulled the timer.
            ToastUtils2.show(1,
                    getString(R.string.login_verification_code_sent_to_your_phone, phoneSuffix));
            if (countDownTimer != null) {
                countDownTimer.start();
            }
        }
    }


    @Override
    public void onResponse(BaseResp response) {
        // An unsupported-version code is posted sticky on the EventBus and nothing else is shown here.
        if ("app.the_app_version_is_not_supported".equals(response.getResponseCode())) {
            EventBus.getDefault().postSticky(new BaseResp(response.getResponseCode(), response.getResponseDesc()));
            return;
        }

        String responseCode = response.getResponseCode();

        // Only these four exact codes open the call-center dialog; TextUtils.equals gives false
        // for a null code, so such a reply falls through to the toast.
        String[] codes = {"60700069", "60900014", "60900012", "60900013"};
        boolean isTempLock = false;
        for (String code : codes) {
            if (TextUtils.equals(code, responseCode)) {
                isTempLock = true;
                break;
            }
        }
        String responseDesc = response.getResponseDesc();
        if (isTempLock) {
            TipsDialog.Builder builder = new TipsDialog.Builder();
            builder.content = responseDesc;
            builder.negativeText = getString(R.string.designstandard_cancel);
            builder.positiveText = getString(R.string.designstandard_call_center);
            builder.confirmListener = new ActionClickListener2(this, 6);
            TipsDialog tipsDialog = new TipsDialog(builder);
            tipsDialog.show(getSupportFragmentManager(), "tipsDialog");

        } else {

            ToastUtils2.show(responseDesc);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK passes the success back to the caller and closes this
        // screen.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        ChatLogger.logInfo("onDestroy");
        super.onDestroy();
        // Cancelling stops any further onTick or onFinish, which would otherwise keep writing to
        // the binding after destroy.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
