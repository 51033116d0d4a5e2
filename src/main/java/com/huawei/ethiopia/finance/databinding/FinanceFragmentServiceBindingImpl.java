/*
 * Locates the fourteen views of the finance service page in an inflated tree and passes them to
 * FinanceFragmentServiceBinding. The static table maps each view id to a slot, and
 * ViewDataBinding.mapBindings fills an array by that table. The private constructor then casts
 * each slot to the type its parameter expects. The layout has no variables or watched fields, so
 * binding work is only dirty-flag bookkeeping.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.R;

public class FinanceFragmentServiceBindingImpl extends FinanceFragmentServiceBinding {

    /**
     * Slot numbers run from 1 to 14; slot 0 is reserved for the root.
     */
    @Nullable
    public static final SparseIntArray viewIndexById;

    /**
     * -1 sets every bit, so a pass is already pending before the constructor finishes.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(R.id.content_view, 1);
        sparseIntArray.put(R.id.max_limit_label, 2);
        sparseIntArray.put(R.id.max_limit_amount, 3);
        sparseIntArray.put(R.id.available_limit_label, 4);
        sparseIntArray.put(R.id.available_limit_amount, 5);
        sparseIntArray.put(R.id.saving_balance_label, 6);
        sparseIntArray.put(R.id.saving_balance_amount, 7);
        sparseIntArray.put(R.id.loan_tab, 8);
        sparseIntArray.put(R.id.loan_entry, 9);
        sparseIntArray.put(R.id.saving_tab, 10);
        sparseIntArray.put(R.id.saving_entry, 11);
        sparseIntArray.put(R.id.overdraft_tab, 12);
        sparseIntArray.put(R.id.overdraft_entry, 13);
        sparseIntArray.put(R.id.view_pager, 14);
    }

    public FinanceFragmentServiceBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 15 is the root slot plus fourteen ids; no included layouts are given.
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, viewIndexById));
    }

    private FinanceFragmentServiceBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slots come out
        // shuffled: available_limit_amount in slot 5 goes first, and view_pager in slot 14 goes
        // last. A new id needs a new slot, a larger count above and a matching place in this call.
        super(dataBindingComponent, view, (TextView) bindings[5], (TextView) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[9], (LinearLayout) bindings[8], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[13], (LinearLayout) bindings[12], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[11], (LinearLayout) bindings[10], (ViewPager2) bindings[14]);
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
