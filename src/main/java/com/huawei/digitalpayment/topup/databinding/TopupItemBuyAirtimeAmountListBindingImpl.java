/*
 * Binds an airtime amount list item, handing its rounded root and three text views (amount, unit,
 * subtitle) to the base binding as fields. No variables are bound. Rebinding therefore only clears
 * a dirty flag that is set at construction.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.topup.R;

public class TopupItemBuyAirtimeAmountListBindingImpl extends TopupItemBuyAirtimeAmountListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // tv_amount, tv_unit and tv_subtitle occupy slots 1, 2 and 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_amount, 1);
        sViewsWithIds.put(R.id.tv_unit, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
    }
    public long mDirtyFlags = -1;

    public TopupItemBuyAirtimeAmountListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TopupItemBuyAirtimeAmountListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 0, 1, 3, 2, because the base takes the subtitle view
        // before the unit view. bindings[3] (tv_subtitle) therefore comes ahead of bindings[2]
        // (tv_unit).
        super(bindingComponent, root, (RoundConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // rootLayout is the base field set from slot 0 just above; its tag is cleared before
        // setRootTag links root to this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with a single bit; requestRebind then schedules
                // executeBindings.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to set on the views, so clearing the flags is all that ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
