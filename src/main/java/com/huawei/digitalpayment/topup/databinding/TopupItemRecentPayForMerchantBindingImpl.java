/*
 * Concrete binding for the recent merchant payment row. It maps the inflated row into three slots
 * and passes the two text views to the base in the id-then-name order its constructor expects. It
 * then schedules an initial bind. With no variables or observed fields, the bind cycle only sets
 * and clears a dirty flag.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.topup.R;

public class TopupItemRecentPayForMerchantBindingImpl extends TopupItemRecentPayForMerchantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // tvMerchantName takes slot 1 and tvMerchantId takes slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMerchantName, 1);
        sViewsWithIds.put(R.id.tvMerchantId, 2);
    }
    /**
     * Set to -1, so hasPendingBindings is true from construction until executeBindings clears it.
     */
    public long mDirtyFlags = -1;

    public TopupItemRecentPayForMerchantBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TopupItemRecentPayForMerchantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (tvMerchantId) comes first because the base constructor's first TextView becomes
        // merchantId; swapping the two would store the id and name views in each other's fields.
        super(bindingComponent, root, (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links the root to this binding.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
