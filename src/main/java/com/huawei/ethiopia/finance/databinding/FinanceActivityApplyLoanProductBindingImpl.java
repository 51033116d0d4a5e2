/*
 * Builds the loan application binding from an inflated root. The static table gives each view id
 * an array slot, and the public constructor has ViewDataBinding collect the views into that array.
 * The private constructor then casts each slot into its typed field. With no variables, a bind
 * cycle only moves dirtyFlags between 1 (pending) and 0 (done).
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.R;

public class FinanceActivityApplyLoanProductBindingImpl extends FinanceActivityApplyLoanProductBinding {

    /**
     * Maps view ids to slots 1 to 7. Slot 0 is kept for the root, which is why the array size
     * passed to mapBindings is 8.
     */
    @Nullable
    public static final SparseIntArray viewIndexById;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call resets it to 1 before
     * the instance is used.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(R.id.amount_input, 1);
        sparseIntArray.put(R.id.check_button, 2);
        sparseIntArray.put(R.id.result_layout, 3);
        sparseIntArray.put(R.id.recycler_view, 4);
        sparseIntArray.put(R.id.schedule_entry, 5);
        sparseIntArray.put(R.id.confirm_layout, 6);
        sparseIntArray.put(R.id.confirm_button, 7);
    }

    public FinanceActivityApplyLoanProductBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIndexById));
    }

    private FinanceActivityApplyLoanProductBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots follow the table, not the parameter order: confirmButton comes from slot 7 and
        // confirmLayout from slot 6, so editing the table means editing these indexes too. A view
        // of another type throws ClassCastException here.
        super(dataBindingComponent, view, (EditText) bindings[1], (TextView) bindings[2], (TextView) bindings[7], (LinearLayout) bindings[6], (RecyclerView) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[5]);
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
