/*
 * Gives the repayment confirmation screen typed access to its five views.
 * ActivityFinanceRepaymentConfirmationBindingImpl locates them in the inflated layout and passes
 * them to this constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;

/**
 * The repayment confirmation: contract title, unpaid amount and currency, the summary rows and the confirm button.
 */
public abstract class ActivityFinanceRepaymentConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton btnConfirm;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnpaidAmount;

    /**
     * Parameters come in alphabetical field order rather than the subclass's slot order, so the
     * subclass must cast each slot into the matching position. The 0 means no observable fields
     * are watched.
     */
    public ActivityFinanceRepaymentConfirmationBinding(Object obj, View view, LoadingButton btnConfirm, RecyclerView recyclerView, TextView tvCurrency, TextView tvTitle, TextView tvUnpaidAmount) {
        super(obj, view, 0);
        this.btnConfirm = btnConfirm;
        this.recyclerView = recyclerView;
        this.tvCurrency = tvCurrency;
        this.tvTitle = tvTitle;
        this.tvUnpaidAmount = tvUnpaidAmount;
    }
}
