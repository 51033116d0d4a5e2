/*
 * Binds the edit favorite function item layout by mapping its views into a five-slot array and
 * passing three of them to the parent as typed fields. There are no included layouts and no
 * expressions. mDirtyFlags therefore only tracks whether a full refresh is pending, and
 * executeBindings just clears it.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

public class Homev5ItemEditFavoriteFunctionBindingImpl extends Homev5ItemEditFavoriteFunctionBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.ivFunctionIcon, 1);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.tvAddMarker, 2);
        // viewNotification (slot 3) is located during mapping but is not passed to the parent, so
        // no field refers to it.
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.viewNotification, 3);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.tvFunctionName, 4);
    }

    public Homev5ItemEditFavoriteFunctionBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots and a null include table, because this layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private Homev5ItemEditFavoriteFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (com.huawei.common.widget.round.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        ((com.huawei.common.widget.round.RoundConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because a full refresh is the only kind of change this
                // binding records.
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
            // Only the flag is reset. There are no bound values to push to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
