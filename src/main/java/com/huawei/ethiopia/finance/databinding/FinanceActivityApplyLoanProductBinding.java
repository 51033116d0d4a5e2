/*
 * Holds typed references to seven views of the loan application screen, so callers use them as
 * fields instead of looking them up by id. A concrete subclass finds the views in the inflated
 * layout and passes them in once, and no bindable variables exist.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Applying for a loan product: the amount, the trial button, the trial result (its rows and the schedule entry) and the confirm section.
 */
public abstract class FinanceActivityApplyLoanProductBinding extends ViewDataBinding {
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final TextView checkButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final LinearLayout confirmLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout resultLayout;
    @NonNull
    public final TextView scheduleEntry;

    /**
     * Stores each view as passed. The third argument 0 tells ViewDataBinding that no observable
     * fields are watched, so no change listeners are registered.
     */
    public FinanceActivityApplyLoanProductBinding(Object obj, View view, EditText amountInput, TextView checkButton, TextView confirmButton, LinearLayout confirmLayout, RecyclerView recyclerView, LinearLayout resultLayout, TextView scheduleEntry) {
        super(obj, view, 0);
        this.amountInput = amountInput;
        this.checkButton = checkButton;
        this.confirmButton = confirmButton;
        this.confirmLayout = confirmLayout;
        this.recyclerView = recyclerView;
        this.resultLayout = resultLayout;
        this.scheduleEntry = scheduleEntry;
    }
}
