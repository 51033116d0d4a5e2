package repaymentform;

import android.text.Editable;
import android.text.TextWatcher;

import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentActivity;

/** A change of the account type re-checks the repayment form and enables Next only when it is valid. */
public final class AccountTypeWatcher implements TextWatcher {
    public final FinanceRepaymentActivity activity;

    public AccountTypeWatcher(FinanceRepaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.binding.btnNext.setEnabled(activity.isFormValid());
    }
}
