/*
 * Builds the loan page binding. mapBindings fills a 7-slot array from the static id table. The
 * constructor casts six slots into the parent's fields, binds the included inactive layout as its
 * own child binding, and marks itself dirty. No variables are declared, so executing bindings only
 * clears this binding's flag.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.huawei.ethiopia.finance.widget.CreditScoreView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.R;

public class FinanceFragmentApplyLoanBindingImpl extends FinanceFragmentApplyLoanBinding {

    /**
     * Six ids take slots 1 to 6 after the root at 0. The included empty layout sits at slot 6.
     */
    @Nullable
    public static final SparseIntArray viewIndexById;

    /**
     * All bits are set at the start, so the binding reads as pending until executeBindings sets 0.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(R.id.content_layout, 1);
        sparseIntArray.put(R.id.credit_score_view, 2);
        sparseIntArray.put(R.id.tv_credit_limit, 3);
        sparseIntArray.put(R.id.my_loan, 4);
        sparseIntArray.put(R.id.recycler_view, 5);
        sparseIntArray.put(R.id.empty_layout, 6);
    }

    public FinanceFragmentApplyLoanBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIndexById));
    }

    private FinanceFragmentApplyLoanBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 6 is the included layout's root view, so DataBindingUtil.bind wraps it in its own
        // binding object. Slot 2 must be a CreditScoreView or the cast throws. The remaining slots
        // are reordered to the parent's parameter order.
        super(dataBindingComponent, view, (LinearLayout) bindings[1], (CreditScoreView) bindings[2], (FinanceLayoutFinanceInactiveBinding) androidx.databinding.DataBindingUtil.bind((View) bindings[6]), (TextView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
