/*
 * Checks an EditText after each change against the rule code of its KcbTextInputLayout. The result
 * appears as the layout's error text and, when tipsBackground is set, as a normal or error
 * background. Empty text counts as an error and shows errorTip. Each rule code caps the trimmed
 * length and applies its own check; input over the cap skips the check and shows a limit-exceeded
 * message instead. The two other callbacks only log.
 */
package com.huawei.digitalpayment.customer.login_module.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import config.AppConfig;

import java.util.regex.Pattern;

public final class ValidationWatcher implements TextWatcher {

    private final EditText editText;
    private final KcbTextInputLayout inputLayout;

    public ValidationWatcher(KcbTextInputLayout inputLayout, EditText editText) {
        this.inputLayout = inputLayout;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        ChatLogger.logDebug("-------beforeTextChanged---------");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ChatLogger.logDebug("-------onTextChanged---------");
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The empty test uses the raw text, so spaces alone pass it. They then trim to empty,
        // which leaves isValidate true and clears the error.
        if (!TextUtils.isEmpty(s.toString())) {
            boolean isValidate = true;
            boolean isInputOverLimited = false;
            String input = editText.getText().toString().trim();
            if (!TextUtils.isEmpty(input)) {
                // the configured input rule decides the length limit and the check applied
                String regex = inputLayout.regex;
                // Codes 1 to 3 share a 128-character cap and AppConfig.isValidText. Any other
                // code, or a null regex, applies no check, and the text counts as valid.
                if ("1".equals(regex) || "2".equals(regex) || "3".equals(regex)) {
                    if (input.length() <= 128) {
                        isValidate = AppConfig.isValidText(input);
                    } else {
                        isInputOverLimited = true;
                    }
                } else if ("4".equals(regex)) {
                    if (input.length() <= 13) {
                        isValidate = AppConfig.isValidLongCode(input);
                    } else {
                        isInputOverLimited = true;
                    }
                } else if ("5".equals(regex)) {
                    if (input.length() <= 12) {
                        isValidate = AppConfig.isValidShortCode(input);
                    } else {
                        isInputOverLimited = true;
                    }
                } else if ("6".equals(regex)) {
                    if (input.length() <= 20) {
                        // Code 6 accepts 4 to 20 ASCII letters or digits; e.g. "ab12" passes,
                        // while "ab1" and "ab-12" fail.
                        isValidate = Pattern.compile("^([0-9A-Za-z]{4,20})$").matcher(input).matches();
                    } else {
                        isInputOverLimited = true;
                    }
                }
            }
            if (!isValidate) {
                if (inputLayout.tipsBackground) {
                    editText.setBackground(inputLayout.getResources().getDrawable(R.drawable.bg_edit_pin_error));
                }
                // Always show errorTip, replacing any message shown before.
                inputLayout.setError(inputLayout.errorTip);
            } else {
                if (inputLayout.tipsBackground) {
                    editText.setBackground(inputLayout.getResources().getDrawable(R.drawable.bg_edit_pin));
                }
                inputLayout.setError(null);
            }

            // Over-limit input was never checked, so isValidate is still true and the error was
            // cleared just above; the limit message is therefore shown in its place. For example,
            // regex "5" with 13 characters clears the error, then sets the error background and
            // the limit message.
            if (isInputOverLimited) {
                if (inputLayout.tipsBackground) {
                    editText.setBackground(inputLayout.getResources().getDrawable(R.drawable.bg_edit_pin_error));
                }
                if (inputLayout.getError() == null) {
                    inputLayout.setError(inputLayout.getContext().getResources().getString(R.string.designstandard_maximum_input_limit_exceeded));
                }
            }
        } else {
            // Reached when the field is emptied: errorTip is shown, and the error background too
            // when tipsBackground is set.
            inputLayout.setError(inputLayout.errorTip);
            if (inputLayout.tipsBackground) {
                editText.setBackground(inputLayout.getResources().getDrawable(R.drawable.bg_edit_pin_error));
            }
        }
    }

}
