/*
 * Binds the contracts item's views. The constructor uses the static id table to have mapBindings
 * collect the root and six child views. It casts each child to its expected type but keeps none of
 * them, then clears the root layout's tag, tags the root with this binding and marks everything
 * dirty. Binding work reduces to one dirty flag: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public class FinanceItemFinanceContractsBindingImpl extends FinanceItemFinanceContractsBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Begins at -1 so the binding counts as pending until executeBindings first resets it to 0.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Indexes 1 to 6 are slots in the array mapBindings returns; slot 0 holds the root layout.
        sparseIntArray.put(R.id.tvTitle, 1);
        viewsWithIds.put(R.id.line, 2);
        viewsWithIds.put(R.id.tvAmount, 3);
        viewsWithIds.put(R.id.tvUnit, 4);
        viewsWithIds.put(R.id.tvDueDate, 5);
        viewsWithIds.put(R.id.btn_repay, 6);
    }

    public FinanceItemFinanceContractsBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 7 covers the root plus six ids and must exceed the highest index in viewsWithIds, which
        // is 6.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, viewsWithIds));
    }

    private FinanceItemFinanceContractsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view);
        // Views are mapped by id but not exposed as fields
        RoundTextView repayButton = (RoundTextView) objArr[6];
        // The casts still run even though the results are dropped, so a view of another type
        // throws ClassCastException here.
        View line = (View) objArr[2];
        TextView amountText = (TextView) objArr[3];
        TextView dueDateText = (TextView) objArr[5];
        TextView titleText = (TextView) objArr[1];
        TextView unitText = (TextView) objArr[4];
        ((RoundConstraintLayout) objArr[0]).setTag(null);
        // Stores this binding in the root view's tag so it can later be looked up from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings true until the queued executeBindings resets it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id and stores nothing, since this class keeps no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
