/*
 * Binds the home function item layout by mapping its view tree into seven slots and passing four
 * of them to the parent as typed fields. There are no included layouts and no expressions.
 * mDirtyFlags only marks whether a full refresh is pending, and executeBindings clears it without
 * touching any view.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

public class Homev5ItemHomeFunctionBindingImpl extends Homev5ItemHomeFunctionBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_function_container (slot 1) and viewNotification (slot 4) are located during mapping,
        // but the constructor drops them.
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.rl_function_container, 1);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.ivFunctionIcon, 2);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.tv_post_horizontal, 3);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.viewNotification, 4);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.tvFunctionName, 5);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.tvRedDot, 6);
    }

    public Homev5ItemHomeFunctionBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: the root plus six views with ids, with no include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private Homev5ItemHomeFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot table. For example, ivFunctionIcon comes from slot 2 and
        // tvRedDot from slot 6.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.huawei.digitalpayment.customer.homev6.widget.MarqueeTextView) bindings[3]
            , (com.huawei.common.widget.round.RoundTextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, to mark a pending full refresh.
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no values are bound to these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
