/*
 * Validates the layout's field on each focus change. It trims the text and, only when the field
 * gains focus and is not empty, picks a maximum length and a checker by the layout's regex code.
 * It then sets the normal or error background, if the layout wants one, and the error text. A
 * value over the limit skips the checker and gets the input-limit message instead of the layout's
 * error tip.
 */
package login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.widget.KcbTextInputLayout;

import java.util.regex.Pattern;

import config.AppConfig;

/**
 * Validates input on focus change based on regex type.
 * Updates error state and background drawable on KcbTextInputLayout.
 */
public final class FocusValidationListener implements View.OnFocusChangeListener {
    public final KcbTextInputLayout layout;
    public final EditText editText;

    public FocusValidationListener(KcbTextInputLayout layout, EditText editText) {
        this.layout = layout;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        String content = editText.getText().toString().trim();
        // Defaults mean losing focus, empty text or an unknown regex code all count as valid and
        // clear any error.
        boolean isValid = true;
        boolean lengthError = false;

        if (hasFocus && !TextUtils.isEmpty(content)) {
            String regex = layout.regex;
            switch (regex != null ? regex : "") {
                case "4":
                    if (content.length() > 13) lengthError = true;
                    else isValid = AppConfig.isValidLongCode(content);
                    break;
                case "5":
                    if (content.length() > 12) lengthError = true;
                    else isValid = AppConfig.isValidShortCode(content);
                    break;
                case "6":
                    // Code 6 accepts 4 to 20 ASCII letters or digits; "ab12" passes, while "ab1"
                    // and "ab-12" fail.
                    if (content.length() > 20) lengthError = true;
                    else isValid = Pattern.compile("^([0-9A-Za-z]{4,20})$").matcher(content).matches();
                    break;
                case "1":
                case "2":
                case "3":
                    if (content.length() > 128) lengthError = true;
                    else isValid = AppConfig.isValidText(content);
                    break;
            }
        }

        boolean hasBackground = layout.tipsBackground;
        if (isValid) {
            if (hasBackground) {
                editText.setBackground(layout.getResources().getDrawable(R.drawable.bg_edit_pin));
            }
            layout.setError(null);
        } else {
            if (hasBackground) {
                editText.setBackground(layout.getResources().getDrawable(R.drawable.bg_edit_pin_error));
            }
            // An error that is already shown is kept rather than replaced by the tip.
            if (layout.getError() == null) {
                layout.setError(layout.errorTip);
            }
        }

        // On a length error isValid stays true, so the block above has just cleared the error;
        // this sets the limit message in its place.
        if (lengthError) {
            if (hasBackground) {
                editText.setBackground(layout.getResources().getDrawable(R.drawable.bg_edit_pin_error));
            }
            if (layout.getError() == null) {
                layout.setError(layout.getContext().getResources()
                        .getString(R.string.designstandard_maximum_input_limit_exceeded));
            }
        }
    }
}
