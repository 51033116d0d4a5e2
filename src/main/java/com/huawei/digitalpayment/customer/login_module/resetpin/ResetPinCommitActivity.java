/*
 * Final step of a PIN reset, where the user enters the code from the SMS plus a new PIN twice and
 * submits it through ResetPinCommitPresenter, which reports back through the ResetPinCommitView
 * methods here. inflateContentBinding builds binding18 by hand. initView wires the PIN keyboard,
 * text watchers, click listeners, the resend countdown and the SMS consent request. initData
 * copies intent extras into the presenter. The next button stays disabled until the code and both
 * PIN fields are filled, and server responses lead to a call-centre dialog, a toast or a sticky
 * EventBus event.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import sms.autofill.SmsSuccessHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import sms.autofill.SmsRetrieverFailureListener;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.keyboard.PinKeyboardPopup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvp.BaseMvpActivity;
import com.huawei.digitalpayment.customer.baselib.sms.RequestSms;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityResetPinCommitBinding;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.viewlib.view.PinInputView;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import app.click2.ClickDispatcher;
import app.torlemex.ClickDispatcher3;
import app.common2.ConfigStore;
import app.common2.PhoneNumbers;
import app.resetpin.ResetPinCommitFinisher;
import app.resetpin.ResetPinCommitPresenter;
import app.resetpin.ResetPinCommitView;
import app.sms.SmsConsentReceiver;
import app.toast.AccountActiveToast;
import garsarex.presenter.BasePresenter;
import request.RequestCallback;
import toast.ToastUtils2;
import watcher.SimpleTextWatcher;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.greenrobot.eventbus.EventBus;

/**
 * Registered under this ARouter path so other modules can open it by path rather than by class.
 */
@Route(path = "/loginModule/resetPinCommit")
public class ResetPinCommitActivity extends BaseMvpActivity implements ResetPinCommitView {

    /**
     * The constant REQUEST_CODE_NONE.
     */
    public static final int REQUEST_CODE_NONE;

    static {
        REQUEST_CODE_NONE = 0;
    }

    /**
     * Minimum length both PIN fields must reach before the next button is enabled; longer input
     * still passes this check.
     */
    public final int maxPinLength = 6;

    /**
     * Set only by inflateContentBinding, and every other method dereferences it, so they rely on
     * that method having run first.
     */
    public ActivityResetPinCommitBinding binding18;

    public String initiatorMsisdn;

    /**
     * Read from the intent in initData and false when the extra is missing.
     */
    public boolean verifyQuestionFlag;

    public PinKeyboardPopup textInputHelper;

    /**
     * Counts down 60 seconds in one-second ticks, keeping the resend button unclickable and dimmed
     * to 0.4 meanwhile; onDestroy cancels it and sets it to null.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 45300 ms left shows (45s).
            binding18.btnGetCode.setText(String.format(Locale.ENGLISH, "(%ds)", millisUntilFinished / 1000));
            binding18.btnGetCode.setClickable(false);
            binding18.btnGetCode.setAlpha(0.4f);
        }

        @Override
        public void onFinish() {
            // Restores the label, clickability and full opacity that each tick changed.
            binding18.btnGetCode.setText(
                getString(R.string.designstandard_get_code));
            binding18.btnGetCode.setClickable(true);
            binding18.btnGetCode.setAlpha(1f);
        }
    };

    /**
     * Created in initView; onSmsSent reads its context, sender number and intent filter, so that
     * method needs initView to have run.
     */
    public RequestSms smsRequest;

    @Override
    public final ViewBinding inflateContentBinding() {
        // Inflated without a parent; the binding constructor below casts the root to
        // ConstraintLayout, so the layout root must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_reset_pin_commit, null, false);
        // id always holds the view currently being checked, so the exception after the checks
        // names the first missing view.
        int id = R.id.btn_get_code;
        TextView btnGetCode = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnGetCode != null) {
            id = R.id.et_confirm_new_pin;
            PinInputView etConfirmNewPin = (PinInputView) ViewBindings.findChildViewById(view, id);
            if (etConfirmNewPin != null) {
                id = R.id.et_new_pin;
                PinInputView etNewPin = (PinInputView) ViewBindings.findChildViewById(view, id);
                if (etNewPin != null) {
                    id = R.id.et_tp_enter;
                    PinInputView etTpEnter = (PinInputView) ViewBindings.findChildViewById(view, id);
                    if (etTpEnter != null) {
                        id = R.id.identity_verification_tip;
                        TextView identityVerificationTip = (TextView) ViewBindings.findChildViewById(view, id);
                        if (identityVerificationTip != null) {
                            id = R.id.lb_next;
                            LoadingButton lbNext = (LoadingButton) ViewBindings.findChildViewById(view, id);
                            if (lbNext != null) {
                                id = R.id.tips_layout;
                                // The tips layout and the six flag and label views are only
                                // checked for presence; they are not kept in the binding.
                                if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                                    id = R.id.tv_cnp_flag;
                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.tv_cnp_label;
                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.tv_inp_flag;
                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                id = R.id.tv_inp_label;
                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.tv_tp_flag;
                                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                        id = R.id.tv_tp_label;
                                                        if ((TextView) ViewBindings.findChildViewById(view, id)
                                                                != null) {
                                                            // Assigns binding18 and returns it in one step, so
                                                            // the field is set only when every required view was
                                                            // found.
                                                            return binding18 = new ActivityResetPinCommitBinding(
                                                                    (ConstraintLayout) view, btnGetCode,
                                                                    etConfirmNewPin, etNewPin, etTpEnter,
                                                                    identityVerificationTip, lbNext);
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
            }
        }
        // Reached only when a lookup returned null; it throws rather than return a partial
        // binding.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showNetworkError() {

    }

    @Override
    public final void showServerError() {

    }

    @Override
    public final BasePresenter createPresenter() {
        return new ResetPinCommitPresenter(this);
    }

    @Override
    public final void showError(String message) {
        // 日志记录错误信息
        ChatLogger.logError(message);
        // Ends the next button's loading state after logging; no message is shown to the user
        // here.
        binding18.lbNext.stopLoading();
    }

    @Override
    public final void showMessage(String message) {
        // Only puts the next button into its loading state; the message text itself is not
        // displayed.
        binding18.lbNext.startLoading();
    }

    @Override
    public final void onCommitResult() {
        new AccountActiveToast(this, getString(R.string.login_reset_pin_successfully)).show();
        // The toast is shown first and ResetPinCommitFinisher runs on the UI thread 2000 ms later,
        // so the toast is visible before that step.
        ThreadUtils.runOnUiThreadDelayed(new ResetPinCommitFinisher(this), 2000);
    }

    /** The code was sent again (the resend button's request). */
    @Override
    public final void onCommitSuccess() {
        onSmsSent();
    }

    /**
     * Tells the user a code was sent to the last login number, shown without its country prefix,
     * then starts the SMS User Consent flow and registers the receiver for its result.
     */
    public final void onSmsSent() {
        ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.login_verification_code_sent_to_your_phone,
            PhoneNumbers.removeCountryPrefix(ConfigStore.getDefaultStore().getString("recent_login_phone_number"))));
        // 监听短信验证码
        RequestSms request = smsRequest;
        // Asks Play services to watch for one incoming SMS from senderPhoneNumber and to ask the
        // user's consent to share it; the two listeners handle success or failure of starting that
        // watch.
        Task task = SmsRetriever.getClient(request.context).startSmsUserConsent(request.senderPhoneNumber);
        task.addOnSuccessListener(new SmsSuccessHelper());
        task.addOnFailureListener(new SmsRetrieverFailureListener());
        // The receiver is kept on the request object as well as registered with the context.
        SmsConsentReceiver receiver = request.receiver = new SmsConsentReceiver(request);
        // The permission argument limits delivery to broadcasters that hold the Play services SEND
        // permission.
        request.context.registerReceiver(receiver, request.intentFilter,
            "com.google.android.gms.auth.api.phone.permission.SEND", null);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        //防截屏设置
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Runs after FLAG_SECURE is added, so the window is already secure when the base class
        // sets up content; the flag blocks screenshots and screen recording of the PIN fields.
        super.onCreate(savedInstanceState);
        ChatLogger.logInfo("onCreate");
    }

    @Override
    public final void onDestroy() {
        ChatLogger.logInfo("onDestroy");
        super.onDestroy();
        // Cancelling stops pending ticks so they no longer write to binding18 after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleRes(R.string.designstandard_forgot_pin);
        // 检查是否启用了下一步按钮的逻辑
        SimpleTextWatcher textWatcher = new SimpleTextWatcher(1) {
            // Shared by all three input fields, so any edit clears the confirm field's error and
            // recomputes whether next can be pressed.
            @Override
            public void afterTextChanged(Editable editable) {
                binding18.etConfirmNewPin.setError(null); // 可能在用户更改或删除文本时清除错误信息
                updateNextButtonState(); // 更新下一步按钮的状态
            }
        };

        // One keyboard popup instance serves the confirm, new-PIN and code fields attached below.
        textInputHelper = new PinKeyboardPopup(this);
        // 添加键盘监听器
        textInputHelper.attach(this, binding18.etConfirmNewPin.getEditText(), true);
        textInputHelper.attach(this, binding18.etNewPin.getEditText(), true);
        textInputHelper.attach(this, binding18.etTpEnter.getEditText(), true);

        binding18.lbNext.setOnClickListener(new ClickDispatcher3(this, 4));
        binding18.btnGetCode.setOnClickListener(new ClickDispatcher(this, 3));

        // Restricts the code field to numeric input.
        binding18.etTpEnter.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        binding18.etTpEnter.getEditText().addTextChangedListener(textWatcher);
        binding18.etNewPin.getEditText().addTextChangedListener(textWatcher);
        binding18.etConfirmNewPin.getEditText().addTextChangedListener(textWatcher);
        // Starts the resend countdown immediately; initData starts it again.
        countDownTimer.start();
        smsRequest = new RequestSms(new RequestCallback() {
            /**
             * Success
             *
             * @param result the value transmitted if there is any
             */
            @Override
            public void onSuccess(Object result) {
                // The result is cast to String, so any other type would throw ClassCastException
                // here.
                String smsCode = (String) result;
                // Setting the text fires the shared text watcher, so an auto-filled code can
                // enable the next button without typing.
                binding18.etTpEnter.getEditText().setText(smsCode);
            }

            /**
             * Loading
             *
             * @param result the value transmitted if there is any
             */
            @Override
            public void onLoading(Object result) {
            }

            /**
             * Error
             *
             * @param baseException the exception
             */
            @Override
            public void onError(BaseException baseException) {

            }

            /**
             * Complete
             */
            @Override
            public void onComplete() {

            }
        });
        //订阅生命周期
        getLifecycle().addObserver(smsRequest);

    }

    /**
     * Enables next only when the trimmed code is non-empty and both trimmed PINs are at least
     * maxPinLength long; whether the two PINs match is not checked here. For example, code 123456,
     * new PIN 12345 and confirm 123456 leaves it disabled.
     */
    public final void updateNextButtonState() {
        View nextButton = binding18.lbNext;
        String activationCode = binding18.etTpEnter.getText().toString().trim();
        String newPin = binding18.etNewPin.getText().trim();
        String confirmNewPin = binding18.etConfirmNewPin.getText().trim();

        boolean isEnabled = !TextUtils.isEmpty(activationCode) && newPin.length() >= maxPinLength && confirmNewPin.length() >= maxPinLength;
        nextButton.setEnabled(isEnabled);
    }

    @Override
    public final void initData() {
        // Called first so the button starts disabled while all fields are still empty.
        updateNextButtonState();
        Intent intent = getIntent();
        initiatorMsisdn = getIntent().getStringExtra("initiatorMsisdn");
        verifyQuestionFlag = getIntent().getBooleanExtra("verifyQuestionFlag", false);
        getIntent().getStringExtra("tokenType");
        // When the extra is missing, initiatorMsisdn is null and is formatted into the tip as the
        // text null.
        binding18.identityVerificationTip.setText(getString(R.string.login_a_temporary_pin_has_been_sent_to_your,initiatorMsisdn));

        ((ResetPinCommitPresenter) presenter).confirmPin = initiatorMsisdn;
        // The line above puts the initiator number into the presenter's confirmPin field; this
        // fpToken extra goes into its pin field.
        String fpToken = intent.getStringExtra("fpToken");
        ((ResetPinCommitPresenter) presenter).pin = fpToken;
        // Shows the same code-sent toast as onSmsSent, here on entry, using the last login number
        // without its country prefix.
        String phoneNumber = ConfigStore.getDefaultStore().getString("recent_login_phone_number");
        String localPhoneNumber = PhoneNumbers.removeCountryPrefix(phoneNumber);
        ToastUtils2.show(Toast.LENGTH_LONG,getString(R.string.login_verification_code_sent_to_your_phone, localPhoneNumber));
        // Starts the countdown a second time after the start in initView.
        countDownTimer.start();
    }

    @Override
    public final void onResponse(BaseResp baseResp) {
        // The version-unsupported code skips the checks and is re-posted as a sticky EventBus
        // event, which subscribers registering later still receive; any other code is checked
        // against the two that open a call-centre dialog.
        if (!"app.the_app_version_is_not_supported".equals(baseResp.getResponseCode())) {
            String responseCode = baseResp.getResponseCode();
            boolean isRespCodeCorrect = false;
            // For example, 60100104 matches and opens the dialog, while any other code, including
            // null, falls through to a toast of the description.
            List<String> correctCodes = Arrays.asList("60100103", "60100104");
            for (String correctCode : correctCodes) {
                if (TextUtils.equals(correctCode, responseCode)) {
                    isRespCodeCorrect = true;
                    break;
                }
            }
            String respDesc = baseResp.getResponseDesc();
            if (isRespCodeCorrect) {
                TipsDialog.Builder dialogBuilder = new TipsDialog.Builder();
                dialogBuilder.content = respDesc;
                dialogBuilder.negativeText = getString(R.string.designstandard_cancel);
                dialogBuilder.positiveText = getString(R.string.designstandard_call_center);
                dialogBuilder.confirmListener = new androidx.navigation.c_2(this,6);
                TipsDialog tipsDialog = new TipsDialog(dialogBuilder);
                tipsDialog.show(getSupportFragmentManager(), "tipsDialog");
            } else {
                ToastUtils2.show(respDesc);
            }
        } else {
            // 应用版本不受支持时，发送该响应
            EventBus.getDefault().postSticky(new BaseResp(baseResp.getResponseCode(), baseResp.getResponseDesc()));
        }
    }
}
