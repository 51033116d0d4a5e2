/*
 * Repayment form: the user picks OD or loan, picks mobile number or ID as account type, then
 * enters the account and an amount. Each field's text watcher feeds back into the activity, and
 * isFormValid decides whether btnNext is enabled. After the listeners are attached, the errors are
 * cleared and both selectors are reset. The view model's contractResult is observed so that the
 * contract reply can be handled.
 */
package com.huawei.ethiopia.finance.repayment.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.bank.transfer.activity.MultiTargetClickListener;
import com.huawei.bank.transfer.activity.ObserverDispatcher;
import com.huawei.common.display.DisplayItem;
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.ActivityFinanceRepaymentBinding;
import com.huawei.ethiopia.finance.repayment.viewmodel.FinanceRepaymentViewModel;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.common2.PhoneNumbers;

import repaymentform.AccountTypeWatcher;
import repaymentform.AmountWatcher;
import repaymentform.LoanTypeWatcher;
import repaymentform.ReceivingInputWatcher;

import toolbar.ToolbarHelper;

@Route(path = "/finance/repayment")
public class FinanceRepaymentActivity extends DataBindingActivity<ActivityFinanceRepaymentBinding,
        FinanceRepaymentViewModel> {
    public EditText receivingInput;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_finance_repayment;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.od_loan_repayment),
                com.huawei.payment.mvvm.R.layout.common_toolbar);
        // The loan type codes are "1" for OD and "2" for loan.
        DisplayItem di1 = new DisplayItem("1", getString(R.string.od));
        DisplayItem di2 = new DisplayItem("2", getString(R.string.loan));
        ((ActivityFinanceRepaymentBinding) this.binding).loanTypeView.setItems(di1, di2);
        // The account type codes are "01" for a mobile number and "00" for an ID; isFormValid
        // checks for "01".
        DisplayItem da1 = new DisplayItem("01", getString(R.string.mobile_number));
        DisplayItem da2 = new DisplayItem("00", getString(R.string.identity_id));
        ((ActivityFinanceRepaymentBinding) this.binding).accountTypeView.setItems(da1, da2);
        receivingInput = (EditText)((ActivityFinanceRepaymentBinding) this.binding).accountTypeView
                .findViewById(R.id.et_receiving_input);
        // Input type 2 is InputType.TYPE_CLASS_NUMBER, so a numeric keyboard appears.
        receivingInput.setInputType(2);
        ((ActivityFinanceRepaymentBinding) this.binding).btnNext.setEnabled(isFormValid());
        ((ActivityFinanceRepaymentBinding) this.binding).loanTypeView.getEditText()
                .addTextChangedListener(new LoanTypeWatcher(this));
        ((ActivityFinanceRepaymentBinding) this.binding).accountTypeView.getEditText()
                .addTextChangedListener(new AccountTypeWatcher(this));
        // receivingInput is the inner EditText of accountTypeView, found by id, so it needs a
        // watcher of its own.
        receivingInput.addTextChangedListener(new ReceivingInputWatcher(this));
        ((ActivityFinanceRepaymentBinding) this.binding).amountView.getEditText()
                .addTextChangedListener(new AmountWatcher(this));
        ((ActivityFinanceRepaymentBinding) this.binding).btnNext.setOnClickListener(new MultiTargetClickListener(this, 9));

        ((ActivityFinanceRepaymentBinding) this.binding).loanTypeView.setError(null);
        ((ActivityFinanceRepaymentBinding) this.binding).accountTypeView.setError(null);
        ((ActivityFinanceRepaymentBinding) this.binding).amountView.setError(null);
        ((ActivityFinanceRepaymentBinding) this.binding).loanTypeView.reset();
        ((ActivityFinanceRepaymentBinding) this.binding).accountTypeView.reset();

        ((FinanceRepaymentViewModel) this.viewModel).contractResult.observe(this,
                new ObserverDispatcher(this, 4));
    }

    /**
     * Returns false when either selector is empty, or when the amount is empty. With type "01",
     * the input must get through PhoneNumbers.normalize with 9 after removeLeadingZeros; any other
     * type only needs non-empty input. Example: type "00", input "123", amount "50" gives true;
     * the same with an empty input gives false.
     */
    public final boolean isFormValid() {
        boolean isValid = false;
        if (TextUtils.isEmpty(((ActivityFinanceRepaymentBinding) this.binding).accountTypeView.getText()) ||
                TextUtils.isEmpty(((ActivityFinanceRepaymentBinding) this.binding).loanTypeView.getText())) {
            return isValid;
        }
        boolean isReceiveInputValid = true;
        // TextUtils.equals is used because getText may return null.
        if (TextUtils.equals(((ActivityFinanceRepaymentBinding) this.binding).accountTypeView.getText(),
                "01")) {
            String phone = PhoneNumbers.removeLeadingZeros(receivingInput.getText().toString());
            try {
                PhoneNumbers.normalize(phone, 9);
            } catch (PhoneNumberException exp) {
                ChatLogger.logError(exp.getMessage());
                isReceiveInputValid = false;
            }
        } else if (TextUtils.isEmpty(receivingInput.getText())) {
            isReceiveInputValid = false;
        }
        if (isReceiveInputValid && !TextUtils.isEmpty(((ActivityFinanceRepaymentBinding) this.binding).amountView.getText())) {
            isValid = true;
        }
        return isValid;
    }
}
