/*
 * Binds the filter-product item's views without binding any variables. The static id table tells
 * mapBindings which array slot each child view goes into. The private constructor passes the label
 * and image from those slots to the base class, tags the root and marks itself dirty. The only
 * state is one dirty flag: invalidateAll sets it and asks for a rebind, and executeBindings clears
 * it.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.ethiopia.finance.R;

public class FinanceItemFilterProductBindingImpl extends FinanceItemFilterProductBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true from construction until
     * the first executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Each value is the array index mapBindings fills for that id; index 0 is the root. That
        // is why the constructor reads the name at 1 and the image at 2.
        sparseIntArray.put(R.id.tvName, 1);
        viewsWithIds.put(R.id.ivSelect, 2);
    }

    public FinanceItemFilterProductBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 3 sizes the array for the root plus two mapped ids, one above the highest index, 2.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, viewsWithIds));
    }

    private FinanceItemFilterProductBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (RoundImageView) objArr[2], (TextView) objArr[1]);
        ((RoundConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // Queues the first rebind, whose executeBindings only resets the flag.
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
        // Returns true for any id and stores nothing, because this class holds no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
