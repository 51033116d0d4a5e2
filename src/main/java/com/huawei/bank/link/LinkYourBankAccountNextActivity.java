/*
 * Second step of linking a bank account. It shows the bank name, the last four characters of the
 * account and the masked phone number, and lets the user enter the SMS verification code or ask
 * for a new one. initView reads the extras written by LinkYourBankAccountActivity, decrypting the
 * account number, and starts resendTimer, which keeps the resend label unclickable for 60 seconds.
 * Clicks on resend and submit go to dispatchers that receive this activity. onVerifyAccount then
 * restarts the timer and stores the new linkConversationId, and onResponse toasts the response
 * description. onVerifyAccountFailed opens BankAccountDetailActivity for the returned card id and
 * closes this screen.
 */
package com.huawei.bank.link;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.core.j1_2;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.astp.garsarex.ui.ActionClickListener2;
import com.huawei.bank.R;
import com.huawei.bank.databinding.ActivityLinkYourBankAccountNextBinding;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyBankAccountResp;
import com.huawei.common.widget.LoadingButton;

import app.bank.view.VerifyAccountCallback;

import java.util.Locale;

import app.crypto2.TokenCipher;

import app.common2.ConfigStore;

import toast.ToastUtils2;

import app.engine.launch.ViewClickDispatcher;

import watcher.SimpleTextWatcher;

public class LinkYourBankAccountNextActivity extends BaseTitleActivity
        implements VerifyAccountCallback {
    /**
     * Assigned only in inflateContentBinding; initView, the callbacks and the timer's callbacks
     * all dereference it.
     */
    public ActivityLinkYourBankAccountNextBinding binding;
    public String encryptPin;
    public String bankShortCode;
    public String bankName;
    public String accountNumber;
    /**
     * Starts as the id from the first step and is replaced on each non-null onVerifyAccount, so it
     * holds the id from the most recent response.
     */
    public String linkConversationId;

    @Override
    public final ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_link_your_bank_account_next, null, false);
        // id trails each lookup, so the exception at the end names the first required view that is
        // missing.
        int id = R.id.btn_submit;
        LoadingButton btnSubmit = (LoadingButton) ViewBindings.findChildViewById(view, id);
        if (btnSubmit != null) {
            id = R.id.phone_tips;
            TextView phoneTips = (TextView) ViewBindings.findChildViewById(view, id);
            if (phoneTips != null) {
                // tvBankAccountNumber must be present, but it is only checked and not kept in the
                // binding.
                id = R.id.tvBankAccountNumber;
                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.tvBankAccountNumberValue;
                    TextView tvBankAccountNumberValue = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvBankAccountNumberValue != null) {
                        id = R.id.tv_name;
                        TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvName != null) {
                            id = R.id.tv_resend_code;
                            TextView tvResendCode = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvResendCode != null) {
                                id = R.id.verificationCode;
                                CommonInputView verificationCode = (CommonInputView) ViewBindings.findChildViewById(view,
                                        id);
                                if (verificationCode != null) {
                                    return binding = new ActivityLinkYourBankAccountNextBinding((LinearLayout) view,
                                            btnSubmit, phoneTips, tvBankAccountNumberValue, tvName, tvResendCode,
                                            verificationCode);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(getResources().getString(R.string.bankaccount_link_bank_account));
        setTitleColor(R.color.colorBlack);
        setToolbarColor(R.color.color_F4F4F4);
        setNavigationColor(R.color.colorBlack);
        TextView textView = (TextView) findViewById(R.id.tv_base_title);
        textView.setTextSize(16);
        textView.getPaint().setFakeBoldText(true);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_F4F4F4));
        BarUtils.setStatusBarLightMode(this, true);

        // resendTimer is a field initializer, so it already exists here even though it is declared
        // further down.
        resendTimer.start();

        // Mask all but the last four digits of the phone number
        String mobile = ConfigStore.getDefaultStore().getString("recent_login_phone_number");
        if (!TextUtils.isEmpty(mobile)) {
            // len is how many leading characters to mask. For example, "0912345678" gives len 6
            // and becomes "******5678". A number of four or fewer characters gives len ≤ 0 and is
            // shown unmasked, and a null or empty number becomes "".
            int len = mobile.length() - 4;
            if (len > 0) {
                StringBuilder result = new StringBuilder();
                for (int i = 0; i < len; i++) {
                    result.append("*");
                }
                result.append(mobile.substring(len));
                mobile = result.toString();
            }
        } else {
            mobile = "";
        }
        // The trailing space keeps the prefix apart from the number that follows it.
        String text = getString(R.string.bankaccount_a_sms_with_verification_code_has_sent_to) + " ";
        String finalText = j1_2.b(text, mobile);
        SpannableString ss = new SpannableString(finalText);
        // The span starts at the prefix's length and runs to the end of the combined string, so
        // only what follows the prefix is coloured. With INCLUSIVE_EXCLUSIVE, text inserted at the
        // span's start takes the colour and text at its end does not.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
                text.length(), finalText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.phoneTips.setText(ss);

        // An exception here would leave the remaining fields null, because the extras are read in
        // order, so the screen is closed instead.
        try {
            Intent intent = getIntent();
            if (intent != null) {
                encryptPin = intent.getStringExtra("encryptPin");
                bankShortCode = intent.getStringExtra("bankShortCode");
                bankName = intent.getStringExtra("bankName");
                // The first step encrypted this value; if decrypt throws, the catch below closes
                // the screen.
                accountNumber = TokenCipher.INSTANCE.decrypt(intent.getStringExtra("accountNumber"));
                linkConversationId = intent.getStringExtra("linkConversationId");
            }
        } catch (Exception ignored) {
            finish();
            return;
        }

        binding.tvName.setText(bankName);
        // Shows a fixed mask plus the last four characters; for example, "1234567890" is shown as
        // "********* 7890".
        binding.tvBankAccountNumberValue.setText("********* " + accountNumber.substring(accountNumber.length() - 4));

        binding.tvResendCode.setOnClickListener(new ViewClickDispatcher(this, 1));

        binding.btnSubmit.setOnClickListener(new ActionClickListener2(this, 1));

        binding.verificationCode.getEditText().addTextChangedListener(new SimpleTextWatcher(0) {
            @Override
            public final void afterTextChanged(Editable editable) {
                String input = editable.toString().trim();
                // Submit stays enabled only while the trimmed code is non-empty.
                binding.btnSubmit.setEnabled(!TextUtils.isEmpty(input));
            }
        });

    }

    @Override
    public final void showError(String error) {
        // The loading state set in showMessage is undone here through LoadingButton.stopLoading.
        binding.btnSubmit.stopLoading();
    }

    @Override
    public final void showMessage(String errorTip) {
        // As on the first screen, this callback only starts the button's loading state and ignores
        // errorTip.
        binding.btnSubmit.startLoading();
    }

    @Override
    public final void onVerifyAccount(VerifyBankAccountResp resp) {
        if (resp == null) {
            return;
        }
        // Restarting the countdown dims the resend label and locks it again for 60 seconds.
        resendTimer.start();
        linkConversationId = resp.getLinkConversationId();
    }

    @Override
    public final void onResponse(BaseResp resp) {
        // Shows the response's description in a long toast.
        ToastUtils2.show(Toast.LENGTH_LONG, resp.getResponseDesc());
    }

    @Override
    public final void onVerifyAccountFailed(VerifyBankAccountResp resp) {
        // A null response is ignored and the user stays on this screen.
        if (resp == null) {
            return;
        }
        String bankCardId = resp.getBankCardId();
        Intent intent = new Intent(this, BankAccountDetailActivity.class);
        intent.putExtra("bankCardId", bankCardId);
        startActivity(intent);
        finish();
    }

    /**
     * Runs 60000 ms with a tick every 1000 ms. The label shows whole seconds left, so a tick at
     * 59400 ms shows "59 s" because the division truncates. Locale.ENGLISH keeps the digit format
     * the same whatever the device locale is.
     */
    public final CountDownTimer resendTimer = new CountDownTimer(60000, 1000) {
        @Override
        public final void onTick(long millisUntilFinished) {
            binding.tvResendCode.setText(String.format(Locale.ENGLISH, "%d s", millisUntilFinished / 1000));
            // Every tick reapplies the unclickable state and 0.4 alpha, so the label stays dimmed
            // until onFinish.
            binding.tvResendCode.setClickable(false);
            binding.tvResendCode.setAlpha(0.4f);
        }

        @Override
        public final void onFinish() {
            // At zero the label gets back its text, clickability and full opacity, so a new code
            // can be requested.
            binding.tvResendCode.setText(getString(R.string.bankaccount_resend_verification_code));
            binding.tvResendCode.setClickable(true);
            binding.tvResendCode.setAlpha(1f);
        }

    };

    @Override
    public final void initData() {
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops later ticks from touching the views of a
        // destroyed activity.
        resendTimer.cancel();
        super.onDestroy();
    }
}
