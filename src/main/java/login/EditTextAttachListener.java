/*
 * Once the layout receives its EditText, registers a focus listener and a text watcher that both
 * validate against the layout, so checks run on focus changes and on edits.
 */
package login;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.huawei.digitalpayment.customer.login_module.widget.KcbTextInputLayout;
import com.huawei.digitalpayment.customer.login_module.widget.ValidationWatcher;

/**
 * Attaches focus-change validation listener for the EditText in KcbTextInputLayout.
 */
public final class EditTextAttachListener implements TextInputLayout.OnEditTextAttachedListener {
    public final KcbTextInputLayout layout;

    public EditTextAttachListener(KcbTextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onEditTextAttached(TextInputLayout textInputLayout) {
        EditText editText = layout.getEditText();
        // getEditText can return null; then nothing is registered. setOnFocusChangeListener
        // replaces any earlier focus listener, while text watchers add up.
        if (editText != null) {
            editText.setOnFocusChangeListener(new FocusValidationListener(layout, editText));
            editText.addTextChangedListener(new ValidationWatcher(layout, editText));
        }
    }
}
