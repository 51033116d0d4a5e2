/*
 * Keeps the repay layout's amount text and PIN field as final references, set once by the
 * constructor, for its concrete binding.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.module_checkout.view.CheckOutPinEditText;

/**
 * A loan repayment: the amount and the PIN that confirms it.
 */
public abstract class FinanceActivityLoanRepayBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final CheckOutPinEditText pinInput;

    public FinanceActivityLoanRepayBinding(Object obj, View view, TextView amountText, CheckOutPinEditText pinInput) {
        // The 0 tells the parent that no observable fields are tracked.
        super(obj, view, 0);
        this.amountText = amountText;
        this.pinInput = pinInput;
    }
}
