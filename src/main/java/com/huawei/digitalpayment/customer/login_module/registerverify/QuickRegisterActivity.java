/*
 * Drives the quick-registration screen: the user enters an ID number, requests an OTP and enters
 * the code, which can also be filled from SMS. onCreate attaches listeners to the images, inputs
 * and buttons, registers the SMS autofill lifecycle observer, and observes the ViewModel's OTP and
 * KYC results. The two update methods set the initial state of the get-code and next buttons. A
 * 60-second countdown locks the get-code button while it runs and is cancelled in onDestroy.
 */
package com.huawei.digitalpayment.customer.login_module.registerverify;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.torlemex.ClickActionListener;
import app.torlemex.ClickDispatcher3;
import app.torlemex.ResultObserver;
import app.click2.ClickDispatcher;
import app.registerverify.listener.QuickRegisterBeforeTextWatcher;
import app.registerverify.listener.QuickRegisterCallback;
import app.registerverify.listener.QuickRegisterTextWatcher;
import com.huawei.bank.transfer.activity.SecondaryClickListener;
import com.huawei.digitalpayment.customer.baselib.sms.SmsAutoFill;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityQuickRegisterLayoutBinding;
import com.huawei.digitalpayment.customer.login_module.register.viewmodel.QuickRegisterViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import data.resource.ActionResultObserver;

import toolbar.ToolbarHelper;

import java.util.Locale;

public class QuickRegisterActivity extends
        DataBindingActivity<ActivityQuickRegisterLayoutBinding, QuickRegisterViewModel> {

    public String eventPrefix;

    public static final int DEFAULT_VALUE = 0;

    public final String quickCreateKey = "isQuickCreate";

    public String initiatorMsisdn = "";

    public final String initiatorKey = "initiatorMsisdn";

    /**
     * Runs 60 seconds and ticks every second. Each tick shows the whole seconds left, so 45000 ms
     * remaining displays "(45s)", and keeps the button unclickable and faded. onFinish restores
     * the label, clickability and full opacity.
     */
    public final CountDownTimer otpCountDownTimer =
            new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.getCodeButton.setText(String.format(Locale.ENGLISH,
                            "(%ds)", millisUntilFinished / 1000));
                    binding.getCodeButton.setClickable(false);
                    binding.getCodeButton.setAlpha(0.4f);
                }

                @Override
                public void onFinish() {
                    binding.getCodeButton.setText(getString(R.string.design_standard_get_otp));
                    binding.getCodeButton.setClickable(true);
                    binding.getCodeButton.setAlpha(1f);
                }
            };

    @Override
    public final int getLayoutId() {
        return R.layout.activity_quick_register_layout;
    }

    @Override
    protected void onDestroy() {
        // Cancelled before the superclass teardown so no further ticks write to the binding after
        // the screen is destroyed.
        otpCountDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.login_quick_creat_account),
                com.huawei.payment.mvvm.R.layout.common_toolbar);
        // Null when the launching intent carries no "register_event_prefix" extra.
        eventPrefix = getIntent().getStringExtra("register_event_prefix");
        binding.nationalImage.setOnClickListener(new ClickDispatcher3(QuickRegisterActivity.this, 3));
        binding.ethiotelecomImage.setOnClickListener(new ClickDispatcher(QuickRegisterActivity.this, 2));
        binding.idNumberInput.addTextChangedListener(new QuickRegisterTextWatcher(QuickRegisterActivity.this));
        binding.verificationCodeInput.addTextChangedListener(new QuickRegisterBeforeTextWatcher(QuickRegisterActivity.this));
        getLifecycle().addObserver(new SmsAutoFill(new QuickRegisterCallback(QuickRegisterActivity.this)));
        binding.getCodeButton.setOnClickListener(new ClickActionListener(QuickRegisterActivity.this, 3));
        // Called here to set the initial button state before any text has been entered.
        updateGetOtpButton();
        viewModel.otpResultLiveData.observe(this, new ActionResultObserver(this, 1));
        viewModel.kycResultLiveData.observe(this, new ResultObserver(this, 1));
        updateSubmitButton();
        binding.nextButton.setOnClickListener(new SecondaryClickListener(QuickRegisterActivity.this, 5));
    }

    public final void updateSubmitButton() {
        // Enabled only when both the initiator number and the verification code are non-empty; the
        // code is not trimmed, so spaces alone count as input.
        binding.nextButton.setEnabled((!TextUtils.isEmpty(initiatorMsisdn))
                && (!TextUtils.isEmpty(binding.verificationCodeInput.getText().toString())));
    }

    public final void updateGetOtpButton() {
        // The trimmed ID decides only the opacity; both branches leave the button clickable, so a
        // whitespace-only ID shows it faded at 0.4 but still accepts taps.
        if (!TextUtils.isEmpty(
                binding.idNumberInput.getText().toString().trim())) {
            binding.getCodeButton.setClickable(true);
            binding.getCodeButton.setAlpha(1f);
        } else {
            binding.getCodeButton.setClickable(true);
            binding.getCodeButton.setAlpha(0.4f);
        }
    }
}
