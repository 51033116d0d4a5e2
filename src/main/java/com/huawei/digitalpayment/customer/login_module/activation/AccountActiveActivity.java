/*
 * Screen where the user types a code received by SMS and sets a new six-digit PIN twice.
 * inflateContentBinding checks that every required view exists and assigns the binding field,
 * which initView and all listeners then read. initView attaches one shared text watcher to all
 * three inputs and connects the popup PIN keyboard. It also shows a masked phone number in the tip
 * and adds SMS auto-fill, which writes into the code field. onCreate marks the window secure, and
 * a back press first closes the PIN keyboard and otherwise asks for confirmation to stop
 * activating.
 */
package com.huawei.digitalpayment.customer.login_module.activation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.ui.b_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.keyboard.PinKeyboardPopup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.baselib.sms.SmsAutoFill;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityAccountActiveBinding;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.viewlib.view.PinInputView;

import app.torlemex.ClickActionListener;

import java.util.Locale;
import java.util.regex.Pattern;

import app.engine.launch.ViewClickDispatcher;

import watcher.SimpleTextWatcher;

import app.permission.AppUtils;
import request.RequestCallback;

/**
 * Set New Pin
 */
@Route(path = "/loginModule/activeConsumer")
public class AccountActiveActivity extends BaseTitleActivity {
    /**
     * Matches six identical digits through a back-reference, for example "111111". "111112" does
     * not match.
     */
    public static final Pattern repeatedDigitsPattern = Pattern.compile("^(\\d)\\1{5}$"); // six identical digits

    /**
     * Each of the first five digits must be followed by its successor, checked by lookahead, and a
     * sixth digit ends the string. "345678" matches, while "123457" fails at 5, and "890123" fails
     * because 9 has no successor here.
     */
    public static final Pattern upSequencePattern = Pattern.compile("^(?:0(?=1)|1(?=2)|2(?=3)|3(?=4)|4(?=5)|5(?=6)|6(?=7)|7(?=8)|8(?=9)){5}\\d$");

    /**
     * Mirror of the ascending pattern. "987654" matches, and "210987" fails because 0 is never
     * followed by 9.
     */
    public static final Pattern downSequencePattern = Pattern.compile("^(?:9(?=8)|8(?=7)|7(?=6)|6(?=5)|5(?=4)|4(?=3)|3(?=2)|2(?=1)|1(?=0)){5}\\d$");

    public ActivityAccountActiveBinding binding;

    /**
     * Set from the "register_event_prefix" extra in initData. It is null when the extra is absent.
     */
    public String registerEventPrefix;

    /**
     * One popup keyboard serves all three PIN fields, and onBackPressed closes it before anything
     * else.
     */
    public PinKeyboardPopup dialog;

    @Override
    public final ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_account_active, null, false);
        // every view of the layout must be present; id holds the one being checked
        int id = R.id.et_confirm_new_pin;
        PinInputView etConfirmNewPin = ViewBindings.findChildViewById(view, id);
        if (etConfirmNewPin != null) {
            id = R.id.et_current_pin;
            PinInputView etCurrentPin = ViewBindings.findChildViewById(view, id);
            if (etCurrentPin != null) {
                id = R.id.et_new_pin;
                PinInputView etNewPin = ViewBindings.findChildViewById(view, id);
                if (etNewPin != null) {
                    id = R.id.lb_next;
                    LoadingButton lbNext = ViewBindings.findChildViewById(view, id);
                    if (lbNext != null) {
                        id = R.id.tv_cnp_flag;
                        // Some label TextViews are only checked for presence and are not passed to
                        // the binding.
                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.tv_cnp_label;
                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.tv_forgot_pin;
                                TextView tvForgotPin = ViewBindings.findChildViewById(view, id);
                                if (tvForgotPin != null) {
                                    id = R.id.tv_inp_flag;
                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.tv_inp_label;
                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.tv_tips;
                                            RoundTextView tvTips = ViewBindings.findChildViewById(view, id);
                                            if (tvTips != null) {
                                                id = R.id.tv_tp_flag;
                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.tv_tp_label;
                                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                        // The binding field is assigned only here, so
                                                        // initView must run after this.
                                                        return binding = new ActivityAccountActiveBinding((ConstraintLayout) view,
                                                                etConfirmNewPin, etCurrentPin, etNewPin, lbNext, tvForgotPin, tvTips);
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
        // Reached when any lookup fails. id still holds the id that was missing, so the message
        // names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleRes(R.string.designstandard_set_pin);
        dialog = new PinKeyboardPopup(this);
        // The button stays disabled until the watcher below finds all three inputs valid.
        binding.lbNext.setEnabled(false);
        // A single watcher is shared by all three fields, so an edit in any of them re-checks all
        // three. It also clears the confirm field's error on every change.
        SimpleTextWatcher textWatcher = new SimpleTextWatcher(1) {
            @Override
            public void afterTextChanged(Editable s) {
                binding.etConfirmNewPin.setError(null);
                // if the three view is valid, then enable to commit
                String smsCode = binding.etCurrentPin.getText();
                // The code must have at least 4 characters, and both PIN fields must pass
                // AppUtils.isSixDigitCode. For example, a 3-character code keeps the button
                // disabled whatever the PINs are.
                boolean smsCodeValid = !TextUtils.isEmpty(smsCode) && smsCode.length() >= 4;
                binding.lbNext.setEnabled(smsCodeValid && AppUtils.isSixDigitCode(binding.etNewPin.getText()) && AppUtils.isSixDigitCode(binding.etConfirmNewPin.getText()));
            }
        };
        binding.etConfirmNewPin.getEditText().addTextChangedListener(textWatcher);
        binding.etNewPin.getEditText().addTextChangedListener(textWatcher);
        binding.etCurrentPin.getEditText().addTextChangedListener(textWatcher);

        dialog.attach(this, binding.etConfirmNewPin.getEditText(), true);
        dialog.attach(this, binding.etNewPin.getEditText(), true);
        dialog.attach(this, binding.etCurrentPin.getEditText(), true);

        binding.lbNext.setOnClickListener(new ViewClickDispatcher(this, 2));

        String fromMsisdn = getIntent().getStringExtra("initiatorMsisdn");
        // Masks the number by keeping all but its last six characters, adding "****", then keeping
        // the last two. "0123456789" becomes "0123****89", and a six-character "abcdef" becomes
        // "****ef". Values shorter than six characters, empty or null are shown unchanged.
        String maskedMsisdn = !StringUtils.isEmpty(fromMsisdn) && fromMsisdn.length() >= 6 ? fromMsisdn.substring(0, fromMsisdn.length() - 6) + "****" + fromMsisdn.substring(fromMsisdn.length() - 2) : fromMsisdn;
        binding.tvTips.setText(String.format(Locale.getDefault(), getString(R.string.login_please_enter_the_pin_send_to_your_phone_number_and_set_the_new_pin), maskedMsisdn));
        // SMS auto-fill follows the activity lifecycle. On success the message is cast to String
        // and put into the code field, which fires the shared watcher.
        getLifecycle().addObserver(new SmsAutoFill(new RequestCallback() {
            @Override
            public void onLoading(Object msg) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(BaseException baseException) {

            }

            @Override
            public void onSuccess(Object message) {
                binding.etCurrentPin.getEditText().setText((String) message);
            }
        }));
        // The forgot-PIN handler receives the unmasked number.
        binding.tvForgotPin.setOnClickListener(new b_2(this, fromMsisdn, 2));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen loses focus.
        KeyboardUtils.hideSoftInput(this);
    }


    @Override
    public void onBackPressed() {
        // While the PIN keyboard is showing, a back press only hides it.
        if (dialog.isShowing()) {
            dialog.hide();
            return;
        }
        // ask the user to confirm stopping the account activation
        TipsDialog.Builder builder = new TipsDialog.Builder();
        builder.content = getString(R.string.login_do_you_confirm_to_stop_activating_your_account);
        builder.negativeText = getString(R.string.designstandard_no);
        builder.positiveText = getString(R.string.login_confirm);
        builder.confirmListener = new ClickActionListener(this, 2);
        builder.build().show(getSupportFragmentManager(), "tipsDialog");
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE is added before super.onCreate, so the PIN screen cannot appear in
        // screenshots or screen captures from the start.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        // Null when the extra is absent.
        registerEventPrefix = intent.getStringExtra("register_event_prefix");
    }

}
