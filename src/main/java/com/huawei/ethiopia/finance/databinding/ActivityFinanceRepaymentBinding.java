/*
 * Holds the repayment screen's four views as public final fields, so screen code reaches them
 * without lookups. ActivityFinanceRepaymentBindingImpl fills them from the inflated layout.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.viewlib.view.TypeSelectView;

/**
 * The repayment form: loan type, account type (with the receiving account input inside it),
 * the contract amount and the next button.
 */
public abstract class ActivityFinanceRepaymentBinding extends ViewDataBinding {
    @NonNull
    public final TypeSelectView accountTypeView;
    @NonNull
    public final CommonInputView amountView;
    @NonNull
    public final LoadingButton btnNext;
    @NonNull
    public final TypeSelectView loanTypeView;

    /**
     * The 0 passed up is the count of observable fields the binding watches; none are watched
     * here, so a value change never triggers a rebind.
     */
    public ActivityFinanceRepaymentBinding(Object obj, View view, TypeSelectView accountTypeView, CommonInputView amountView, LoadingButton btnNext, TypeSelectView loanTypeView) {
        super(obj, view, 0);
        this.accountTypeView = accountTypeView;
        this.amountView = amountView;
        this.btnNext = btnNext;
        this.loanTypeView = loanTypeView;
    }
}
