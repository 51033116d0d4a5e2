/*
 * Binds the automatic payment layout. A static table maps the recycler view's id to slot 1 of the
 * array that ViewDataBinding.mapBindings fills from the inflated tree, with the root in slot 0,
 * and the constructor casts that slot into the superclass field. One dirty flag tracks whether a
 * rebind is pending, and a rebind only clears it because there are no variables or observed
 * fields.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.digitalpayment.topup.R;

public class ActivityAutomaticPaymentBindingImpl extends ActivityAutomaticPaymentBinding {
    @Nullable
    public static final SparseIntArray mViewsWithIds;
    /**
     * The constructor's invalidateAll replaces the starting -1 with 1, executeBindings sets it to
     * 0, and any non-zero value counts as pending.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        mViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerview, 1);
    }

    public ActivityAutomaticPaymentBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 2 is the array size: slot 0 for the root plus slot 1 from the table, so a new table id
        // needs a larger count.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, mViewsWithIds));
    }

    private ActivityAutomaticPaymentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (HFRecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
