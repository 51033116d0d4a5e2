/*
 * Binds the fuel payment layout by mapping six view ids to slots 1 to 6 beside the root
 * LinearLayout in slot 0. It hands the next button, the list, tvCurrency and tvReceiveNum to the
 * superclass. The only rebind state is one dirty flag, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.topup.R;

public class ActivityFuelPaymentBindingImpl extends ActivityFuelPaymentBinding {
    @Nullable
    public static final SparseIntArray mViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        mViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_amount, 1);
        sparseIntArray.put(R.id.tvReceiveNum, 2);
        sparseIntArray.put(R.id.tvCurrency, 3);
        sparseIntArray.put(R.id.recyclerview, 4);
        sparseIntArray.put(R.id.ll_btn, 5);
        sparseIntArray.put(R.id.btnNext, 6);
    }

    public ActivityFuelPaymentBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 7 is the root slot plus the six table entries, and it must grow with the table.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, mViewsWithIds));
    }

    private ActivityFuelPaymentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 6, 4, 3 and 2 follow the superclass parameter order. tvCurrency in slot 3 comes
        // before tvReceiveNum in slot 2, and both are TextView, so swapping them still compiles
        // but binds each to the other's field.
        super(dataBindingComponent, view, (LoadingButton) bindings[6], (RecyclerView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[2]);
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
        // The lock is shared with invalidateAll and executeBindings, so the flag read here
        // reflects the latest update made by any thread.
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
