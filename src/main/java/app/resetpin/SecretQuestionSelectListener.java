/*
 * Handles a pick from the question dialog by copying the chosen question's name into the input
 * field and storing its code and index on the activity.
 */
package app.resetpin;

import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinSecretActivity;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;

public final class SecretQuestionSelectListener implements NormalDataSelectDialog.ItemSelectListener {
    public final ResetPinSecretActivity activity;

    public SecretQuestionSelectListener(ResetPinSecretActivity resetPinSecretActivity) {
        this.activity = resetPinSecretActivity;
    }

    @Override
    public final void onItemSelected(int i10) {
        ResetPinSecretActivity resetPinSecretActivity = this.activity;
        resetPinSecretActivity.binding.inputphoneEdt.setText(resetPinSecretActivity.questionNames[i10]);
        if (i10 != -1) {
            resetPinSecretActivity.binding.inputphoneEdt.setError("");
        }
        // questionNames and questionCodes are read at the same index, so the two arrays must have
        // the same order and length as the list the dialog shows.
        resetPinSecretActivity.currentAnswer = resetPinSecretActivity.questionCodes[i10];
        resetPinSecretActivity.selectedQuestionIndex = i10;
    }
}
