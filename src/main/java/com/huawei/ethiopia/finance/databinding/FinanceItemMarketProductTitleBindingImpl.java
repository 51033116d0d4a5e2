/*
 * Binds a market product title row with no variables. The static id table has mapBindings place
 * three child views at indexes 1 to 3 under a ConstraintLayout root at index 0. The constructor
 * casts those children without keeping them, clears the root's tag, tags the root with this
 * binding and marks itself dirty. A single dirty flag is set by invalidateAll and cleared by
 * executeBindings.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.finance.R;

public class FinanceItemMarketProductTitleBindingImpl extends FinanceItemMarketProductTitleBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 so the row counts as pending until executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Each id's value is its slot in the mapped array, and index 0 is reserved for the root.
        sparseIntArray.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.tvMaxLimit, 2);
        viewsWithIds.put(R.id.tvInstallment, 3);
    }

    public FinanceItemMarketProductTitleBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 4 covers the root plus three ids; a smaller size would leave no slot for index 3.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, viewsWithIds));
    }

    private FinanceItemMarketProductTitleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view);
        // Views are mapped by id but not exposed as fields
        TextView installmentText = (TextView) objArr[3];
        // The casts check each view's type even though the results are dropped.
        TextView maxLimitText = (TextView) objArr[2];
        TextView titleText = (TextView) objArr[1];
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // Requests the first rebind; executeBindings then only clears the flag.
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
        // Returns true for any id, since this class keeps no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // The lock keeps this write ordered with reads in hasPendingBindings.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
