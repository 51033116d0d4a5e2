package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.huawei.ethiopia.finance.widget.CreditScoreView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The loan page: the activation offer (shown while inactive), and in the content layout the credit score, the credit limit, the my-loans entry and the product list.
 */
public abstract class FinanceFragmentApplyLoanBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CreditScoreView creditScoreView;
    @NonNull
    public final FinanceLayoutFinanceInactiveBinding emptyLayout;
    @NonNull
    public final TextView myLoan;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCreditLimit;

    public FinanceFragmentApplyLoanBinding(Object obj, View view, LinearLayout contentLayout, CreditScoreView creditScoreView, FinanceLayoutFinanceInactiveBinding emptyLayout, TextView myLoan, RecyclerView recyclerView, TextView tvCreditLimit) {
        super(obj, view, 0);
        this.contentLayout = contentLayout;
        this.creditScoreView = creditScoreView;
        this.emptyLayout = emptyLayout;
        this.myLoan = myLoan;
        this.recyclerView = recyclerView;
        this.tvCreditLimit = tvCreditLimit;
    }
}
