/*
 * Runs the reset-PIN code step when the phone number arrives as the "initiatorMsisdn" extra.
 * initView wires the buttons, gates the next button on a non-empty code and starts the 60-second
 * resend countdown. initData passes the number to the presenter and asks it for an SMS. SMS
 * auto-fill writes the code and taps next. showMessage starts the next button's spinner, and
 * showError, showOtpError and showSecurityQuestion stop it. showSecurityQuestion chooses one of
 * three routes, and onResponse turns server codes into a dialog or a toast.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ActionClickRouter;
import com.huawei.astp.macle.ui.ClickDispatcher;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.baselib.sms.SmsAutoFill;
import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.digitalpayment.customer.httplib.response.GetSmsForResetPin;
import com.huawei.digitalpayment.customer.httplib.response.VerifyResetPinSmsResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityResetPinOptBinding;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.Locale;

import app.route.RouteUtils;

import garsarex.presenter.BasePresenter;

import app.resetpin.ResetPinNoPhonePresenter;
import app.resetpin.ResetPinNoPhoneView;

import app.common2.ConfigStore;
import app.common2.PhoneNumbers;

import toast.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import watcher.SimpleTextWatcher;

import request.RequestCallback;

import app.listeners.ClickRouter;

@Route(path = "/loginModule/forgetPin")
public class ResetPinOtpActivity extends BaseMvpActivity implements ResetPinNoPhoneView {

    public static final int DEFAULT_INT = 0;

    public ActivityResetPinOptBinding binding21;

    public String initiatorMsisdn;

    /**
     * Created with the activity and started in initView, so the first 60 s of resend blocking run
     * even before any SMS reply. Each tick shows e.g. "(42s)" at 0.4 alpha.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding21.btnGetCode.setText(String.format(Locale.ENGLISH, "(%ds)", millisUntilFinished / 1000));
            binding21.btnGetCode.setClickable(false);
            binding21.btnGetCode.setAlpha(0.4f);
        }

        @Override
        public void onFinish() {
            // Restores the label, clickability and full opacity once the countdown ends.
            binding21.btnGetCode.setText(getString(R.string.designstandard_get_code));
            binding21.btnGetCode.setClickable(true);
            binding21.btnGetCode.setAlpha(1f);
        }
    };

    @Override
    public ViewBinding inflateContentBinding() {
        binding21 = ActivityResetPinOptBinding.inflate(getLayoutInflater());
        return binding21;
    }

    @Override
    public void initView() {
        super.initView();

        setTitleRes(R.string.designstandard_forgot_pin);

        binding21.lbNext.setOnClickListener(new ClickRouter(this, 6));

        binding21.btnGetCode.setOnClickListener(new ActionClickRouter(this, 8));

        binding21.etOptCode.getEditText().addTextChangedListener(new SimpleTextWatcher(1) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButton();
            }
        });
        // Numeric input type limits the code field to a number keyboard.
        binding21.etOptCode.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // Runs once at setup so the next button starts disabled while the field is empty.
        updateConfirmButton();

        countDownTimer.start();

        getLifecycle().addObserver(new SmsAutoFill(new RequestCallback<String>() {
            @Override
            public void onLoading(String s) {
            }

            @Override
            public void onSuccess(String s) {
                // Setting the text fires the watcher, which enables next; performClick then
                // submits the filled code.
                binding21.etOptCode.getEditText().setText(s);
                binding21.lbNext.performClick();
            }

            @Override
            public void onError(BaseException baseException) {
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    @Override
    public void initData() {
        // The raw extra is shown in the tip as is and handed unchanged to the presenter, which
        // reads its msisdn field for the SMS request.
        initiatorMsisdn = getIntent().getStringExtra("initiatorMsisdn");
        String phoneNumber = initiatorMsisdn;
        binding21.identityVerificationTip
            .setText(getString(R.string.login_an_one_time_password_otp_is_already_sent_to_your_phone, phoneNumber));
        ((ResetPinNoPhonePresenter) presenter).msisdn = initiatorMsisdn;
        ((ResetPinNoPhonePresenter) presenter).requestResetPinSms(false);
    }

    public void updateConfirmButton() {
        // Trimming keeps the button disabled for a code of only spaces.
        if (TextUtils.isEmpty(binding21.etOptCode.getText().toString().trim())) {
            binding21.lbNext.setEnabled(false);
        } else {
            binding21.lbNext.setEnabled(true);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new ResetPinNoPhonePresenter(this);
    }

    @Override
    public void showMessage(String msg) {
        // The message is ignored; any call just starts the spinner on the next button.
        binding21.lbNext.startLoading();
    }

    @Override
    public void showOtpError() {
        binding21.lbNext.stopLoading();
    }

    @Override
    public void showSmsRequestError() {
        // Clearing the field fires the watcher, so the next button is disabled again.
        binding21.etOptCode.getEditText().setText("");
    }

    @Override
    public void showError(String msg) {
        // Logs the message and stops the spinner; no toast is shown here.
        ChatLogger.logError(msg);
        binding21.lbNext.stopLoading();
    }

    @Override
    public void showSmsSent(GetSmsForResetPin resetPinResp) {
        // Reads the number the sign-in screen stores under this key, not initiatorMsisdn, and
        // shows it without the country prefix.
        String phoneNumber = ConfigStore.getDefaultStore().getString("recent_login_phone_number");
        ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_verification_code_sent_to_your_phone, PhoneNumbers.removeCountryPrefix(phoneNumber)));
    }

    @Override
    public void showSecurityQuestion(GetSecurityQuestionResp questionResp, String fpToken,
        VerifyResetPinSmsResp resp) {
        // Stopping the spinner first means every exit below, early returns included, leaves the
        // button idle.
        binding21.lbNext.stopLoading();
        if (questionResp == null) {
            return;
        }

        // Token and number go into every route; the branches below add only the extra each route
        // needs.
        Bundle bundle = new Bundle();
        bundle.putString("fpToken", fpToken);
        bundle.putString("initiatorMsisdn", initiatorMsisdn);
        String forward = resp.getForward();
        if (questionResp.isPassSecurityQuestion()) {
            bundle.putString("tokenType", resp.getTokenType());
        } else if (TextUtils.equals(forward, "native://app/loginModule/answerQAPage")) {
            bundle.putSerializable("questionResp", questionResp);
        } else if (TextUtils.equals(forward, "native://app/loginModule/forgotPinPathways")) {
            bundle.putSerializable("verifyResetPinSmsResp", resp);
        } else {
            return;
        }

        RouteUtils.routeWithParams(this, forward, bundle, null, 0, 1);
    }

    @Override
    public void onResponse(BaseResp response) {
        if ("app.the_app_version_is_not_supported".equals(response.getResponseCode())) {
            EventBus.getDefault().postSticky(new BaseResp(response.getResponseCode(), response.getResponseDesc()));
            return;
        }

        String responseCode = response.getResponseCode();

        // Same four codes and flow as the no-phone screen, but the dialog's confirm uses
        // ClickDispatcher with 8.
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
            builder.confirmListener = new ClickDispatcher(this, 8);
            TipsDialog tipsDialog = new TipsDialog(builder);
            tipsDialog.show(getSupportFragmentManager(), "tipsDialog");
        } else {
            ToastUtils2.show(responseDesc);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK closes this screen, and it sets no result of its own.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        ChatLogger.logInfo("onDestroy");
        super.onDestroy();
        // Cancelling stops the ticks, so no callback touches the binding after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
