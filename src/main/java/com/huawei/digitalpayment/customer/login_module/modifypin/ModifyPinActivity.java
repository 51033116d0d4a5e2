/*
 * Screen for changing the PIN, with current, new and confirm fields that take input from a PIN
 * keyboard popup. inflateContentBinding builds the view binding by hand and throws if any required
 * view is missing. initView attaches a watcher to each field that clears the view-model error,
 * reports short input and rechecks whether the next button is enabled. observeViewModel connects
 * the view model's success and error streams and parses the login response passed in the intent.
 * The face and fingerprint callbacks write authType, cipher and newPin here before asking the view
 * model to change the PIN.
 */
package com.huawei.digitalpayment.customer.login_module.modifypin;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.astp.garsarex.ui.ClickDispatcher3;
import com.huawei.bank.transfer.activity.ActivityObserver;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityModifyPinBinding;
import com.huawei.digitalpayment.customer.login_module.modifypin.viewmodel.ModifyPinViewModel;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.viewlib.view.PinInputView;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import app.keyboard.PinKeyboardPopup;
import app.permission.AppUtils;
import config.AppConfig;

import watcher.SimpleTextWatcher;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

/**
 * 描述：修改密码
 *
 */
@Route(path = "/loginModule/changePin")
public class ModifyPinActivity extends BaseMvvmActivity<ModifyPinViewModel> implements Runnable {

    /**
     * Matches six digits that each rise by one, such as 123456 or 456789. 567890 fails because 9
     * has no following-digit branch.
     */
    public static final Pattern ASCENDING_PIN_PATTERN = Pattern.compile("^(?:0(?=1)|1(?=2)|2(?=3)|3(?=4)|4(?=5)|5(?=6)|6(?=7)|7(?=8)|8(?=9)){5}\\d$");
    /**
     * Matches six digits that each fall by one, such as 654321 or 987654. 098765 fails because 0
     * has no branch.
     */
    public static final Pattern DESCENDING_PIN_PATTERN = Pattern.compile("^(?:9(?=8)|8(?=7)|7(?=6)|6(?=5)|5(?=4)|4(?=3)|3(?=2)|2(?=1)|1(?=0)){5}\\d$");
    /**
     * Matches one digit repeated six times, such as 111111; 111112 fails because the
     * back-reference demands the same digit.
     */
    public static final Pattern REPEATED_PIN_PATTERN = Pattern.compile("^(\\d)\\1{5}$");
    @Autowired
    byte[] input;
    public ActivityModifyPinBinding binding;
    public PinKeyboardPopup securityKeyboard;
    public LoginResp loginResp;
    /**
     * 1 after face authentication and 2 after fingerprint, set by the auth callbacks together with
     * cipher and newPin.
     */
    public int authType;
    public Cipher cipher;
    public String newPin;

    @Override
    public final ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_modify_pin, null, false);
        // id always holds the view currently being looked up, so when a check fails the exception
        // below names that view.
        int id = R.id.et_confirm_new_pin;
        PinInputView confirmNewPinInput = (PinInputView) ViewBindings.findChildViewById(view, id);
        if (confirmNewPinInput != null) {
            id = R.id.et_current_pin;
            PinInputView currentPinInput = (PinInputView) ViewBindings.findChildViewById(view, id);
            if (currentPinInput != null) {
                id = R.id.et_new_pin;
                PinInputView newPinInput = (PinInputView) ViewBindings.findChildViewById(view, id);
                if (newPinInput != null) {
                    id = R.id.lb_next;
                    LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(view, id);
                    if (nextButton != null) {
                        id = R.id.tv_cnp_flag;
                        // The label and flag text views are only checked for presence. The binding
                        // keeps just the root, the three PIN inputs and the button.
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
                                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                binding = new ActivityModifyPinBinding((ConstraintLayout) view,
                                                        confirmNewPinInput, currentPinInput, newPinInput, nextButton);
                                                return binding;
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        viewModel.pinChangeSuccessState.observe(this, new ActivityObserver(this, 1));
        // Validation messages from the view model are shown on the confirm field only.
        viewModel.errorMessage.observe(this, s -> binding.etConfirmNewPin.setError(s));

        // 解析登录信息，失败时忽略
        try {
            String loginRespStr = getIntent().getStringExtra("loginResp");
            loginResp = GsonUtils.fromJson(loginRespStr, LoginResp.class);
            ChatLogger.logDebugWithTag("ModifyPinActivity", "initObserve: " + loginResp);
        } catch (Exception e) {
        }
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleRes(R.string.login_change_pin);
        try {
            // All setup shares one try block. A failure part way through, for example in the
            // keyboard, leaves the later fields without watchers or a button listener and is only
            // logged.
            securityKeyboard = new PinKeyboardPopup(this);
            binding.etConfirmNewPin.getEditText().addTextChangedListener(new PinTextWatcher(binding.etConfirmNewPin));
            binding.etNewPin.getEditText().addTextChangedListener(new PinTextWatcher(binding.etNewPin));
            binding.etCurrentPin.getEditText().addTextChangedListener(new PinTextWatcher(binding.etCurrentPin));

            // All three fields take their input through the same keyboard popup.
            securityKeyboard.attach(this, binding.etConfirmNewPin.getEditText(), true);
            securityKeyboard.attach(this, binding.etNewPin.getEditText(), true);
            securityKeyboard.attach(this, binding.etCurrentPin.getEditText(), true);

            binding.lbNext.setOnClickListener(new ClickDispatcher3(this, 2));
            // Runs once before any text change, so the button starts in the state that the current
            // field contents give.
            updateSubmitState();

            if (input != null) {
                // Setting the text fires the current-PIN watcher, which reruns updateSubmitState
                // and the length check for the prefilled value.
                binding.etCurrentPin.getEditText().setText(new String(input, StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }
    }

    /**
     * 移除延迟任务
     */
    @Override
    public final void onDestroy() {
        // Removing this Runnable from the main handler stops a pending logout from running after
        // the screen is destroyed.
        ThreadUtils.getMainHandler().removeCallbacks(this);
        super.onDestroy();
    }

    @Override
    public final void run() {
        // Logs the user out whenever this Runnable is run.
        AppConfig.instance.logout();
    }

    /**
     * One watcher is made for each field and holds the input whose error it sets.
     */
    public final class PinTextWatcher extends SimpleTextWatcher {

        public final PinInputView pinInput;

        public PinTextWatcher(PinInputView pinInput) {
            super(1);
            this.pinInput = pinInput;
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // Clearing the view-model error on any edit removes the confirm field's message
            // through the observer set in observeViewModel.
            viewModel.errorMessage.setValue(null);
            updateSubmitState();

            // Fewer than six characters shows the length error, so "1234" sets it and six
            // characters clear it. The characters are not checked for digits here.
            if (s.toString().length() < 6) {
                pinInput.setError(getString(R.string.the_pin_length_should_be_6_digit));
            } else {
                pinInput.setError(null);
            }
        }
    }

    public final void updateSubmitState() {
        // The button is enabled only when all three fields pass isSixDigitCode; it is rechecked on
        // every edit to any field.
        boolean enabled = AppUtils.isSixDigitCode(binding.etCurrentPin.getText())
                && AppUtils.isSixDigitCode(binding.etNewPin.getText())
                && AppUtils.isSixDigitCode(binding.etConfirmNewPin.getText());
        binding.lbNext.setEnabled(enabled);
    }

    @Override
    public final void onBackPressed() {
        // A back press with the keyboard showing only closes the keyboard. Only a press with the
        // keyboard hidden leaves the screen.
        if (securityKeyboard.isShowing()) {
            securityKeyboard.hide();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE is added before super.onCreate. It blocks screenshots and hides the screen
        // content in the recent-apps preview.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

}
