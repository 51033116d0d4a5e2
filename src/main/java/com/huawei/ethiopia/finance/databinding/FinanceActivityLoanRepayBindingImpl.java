/*
 * Finds the repay layout's amount text and PIN field by id inside a LinearLayout root and hands
 * them to the parent. There are no variables or observed fields, so a rebind only clears the dirty
 * flag.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.huawei.module_checkout.view.CheckOutPinEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.R;

public class FinanceActivityLoanRepayBindingImpl extends FinanceActivityLoanRepayBinding {

    @Nullable
    public static final SparseIntArray viewIndexById;

    /**
     * Starts at -1, so hasPendingBindings is true from construction; invalidateAll sets it to 1
     * and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(R.id.amount_text, 1);
        sparseIntArray.put(R.id.pin_input, 2);
    }

    public FinanceActivityLoanRepayBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Three slots: the root in 0, amount_text in 1 and pin_input in 2.
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIndexById));
    }

    private FinanceActivityLoanRepayBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[1], (CheckOutPinEditText) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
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
