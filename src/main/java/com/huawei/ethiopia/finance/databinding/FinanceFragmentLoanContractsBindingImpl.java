/*
 * Builds the loan contracts binding. Using the static id table, mapBindings gathers the frame,
 * list and button into slots 1 to 3 of a 4-slot array. The constructor hands them to the parent in
 * slot order and marks the binding dirty. With no variables, executing bindings only resets the
 * flag.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ethiopia.finance.R;

public class FinanceFragmentLoanContractsBindingImpl extends FinanceFragmentLoanContractsBinding {

    @Nullable
    public static final SparseIntArray viewIndexById;

    /**
     * All bits are set at the start, so the binding counts as pending until executeBindings sets
     * it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(R.id.content_layout, 1);
        sparseIntArray.put(R.id.recycler_view, 2);
        sparseIntArray.put(R.id.deactivate_button, 3);
    }

    public FinanceFragmentLoanContractsBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIndexById));
    }

    private FinanceFragmentLoanContractsBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots 1 to 3 line up with the parent's parameter order. The root at slot 0 must be a
        // LinearLayout or the next cast throws.
        super(dataBindingComponent, view, (FrameLayout) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Leaves the flag at 1 and asks the framework to schedule a rebind.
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
