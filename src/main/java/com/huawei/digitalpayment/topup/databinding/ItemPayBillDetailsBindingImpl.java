/*
 * Binds a bill-details row layout with month, amount and due-date text views. mapBindings places
 * them in slots 1 to 3 beside the root in slot 0, and the private constructor passes them to the
 * superclass. mDirtyFlags then tracks only whether the one rebind pass, which sets no values, has
 * run.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.digitalpayment.topup.R;

public class ItemPayBillDetailsBindingImpl extends ItemPayBillDetailsBinding {

    /**
     * Month is slot 1, amount slot 2 and due date slot 3, hence the array size of 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_month, 1);
        sViewsWithIds.put(R.id.tv_amount, 2);
        sViewsWithIds.put(R.id.tv_due_date, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemPayBillDetailsBindingImpl(@NonNull View root,
                                         @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemPayBillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: amount (2), due date
        // (3), then month (1).
        super(bindingComponent, root
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass that calls executeBindings, which here only resets the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change reaches this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
