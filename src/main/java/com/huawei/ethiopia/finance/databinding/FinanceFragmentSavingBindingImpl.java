/*
 * Finds the saving page's views in an inflated tree and hands them to
 * FinanceFragmentSavingBinding, with the empty and loading areas wrapped as bindings of their own.
 * A static table gives each view id a slot, ViewDataBinding.mapBindings fills the slots, and the
 * constructor passes them on by type. The layout has no variables or watched fields, so a binding
 * pass only clears the dirty flag.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.R;

public class FinanceFragmentSavingBindingImpl extends FinanceFragmentSavingBinding {

    /**
     * Maps view id to slot index; ids start at 1 because slot 0 holds the root view.
     */
    @Nullable
    public static final SparseIntArray viewIndexById;

    /**
     * All bits are set until the constructor's invalidateAll sets it to 1; executeBindings clears
     * it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(R.id.content_layout, 1);
        sparseIntArray.put(R.id.deposit_layout, 2);
        sparseIntArray.put(R.id.recycler_view, 3);
        sparseIntArray.put(R.id.empty_hint, 4);
        sparseIntArray.put(R.id.recurring_layout, 5);
        sparseIntArray.put(R.id.locked_section, 6);
        sparseIntArray.put(R.id.locked_recycler_view, 7);
        sparseIntArray.put(R.id.deactivate_button, 8);
        sparseIntArray.put(R.id.empty_layout, 9);
        sparseIntArray.put(R.id.loading_layout, 10);
    }

    public FinanceFragmentSavingBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 11 slots: the root plus ten mapped ids, with no included-layout table given.
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, viewIndexById));
    }

    private FinanceFragmentSavingBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots go in the parent's parameter order, not slot order: deactivate_button, in slot 8,
        // is the second view argument. Slots 9 and 10 become nested bindings through
        // DataBindingUtil.bind.
        super(dataBindingComponent, view, (LinearLayout) bindings[1], (TextView) bindings[8], (LinearLayout) bindings[2], (TextView) bindings[4], (FinanceLayoutFinanceInactiveBinding) androidx.databinding.DataBindingUtil.bind((View) bindings[9]), (FinanceLayoutSavingLoadingBinding) androidx.databinding.DataBindingUtil.bind((View) bindings[10]), (RecyclerView) bindings[7], (LinearLayout) bindings[6], (LinearLayout) bindings[5], (RecyclerView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Queues the first binding pass, so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The instance lock keeps the flag consistent with invalidateAll and hasPendingBindings,
        // which may be called from other threads.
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
