/*
 * Keeps the confirm button of the add-transactions dialog enabled only while all three inputs are
 * usable. The amount must pass AppConfig.isValidAmount, and the payee and reference must be
 * non-empty.
 */
package dialog.transaction;

import android.text.Editable;
import android.text.TextUtils;

import com.huawei.digitalpayment.customer.login_module.databinding.DialogAddTransactionsBinding;
import com.huawei.digitalpayment.customer.login_module.resetpin.dialog.AddTransactionsDialog;

import config.AppConfig;

import watcher.SimpleTextWatcher;

public final class AddTransactionsTextWatcher extends SimpleTextWatcher {

    public final AddTransactionsDialog dialog;

    public AddTransactionsTextWatcher(AddTransactionsDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // All three fields are reread on every change, so one instance gives the same result
        // whichever input it is attached to.
        boolean amountEnabled = AppConfig.isValidAmount(((DialogAddTransactionsBinding) dialog.binding).amountInput.getText().toString());
        // TextUtils.isEmpty treats null and zero-length text as empty. For example, an empty
        // reference keeps the button disabled even when the amount and payee are valid.
        boolean payeeEnabled = !TextUtils.isEmpty(((DialogAddTransactionsBinding) dialog.binding).payeeInput.getText());
        boolean referenceNumberEnabled = !TextUtils.isEmpty(((DialogAddTransactionsBinding) dialog.binding).referenceInput.getText());
        ((DialogAddTransactionsBinding) dialog.binding).confirmButton.setEnabled(amountEnabled && payeeEnabled && referenceNumberEnabled);
    }
}
