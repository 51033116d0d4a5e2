/*
 * Binds the home edit function item layout by mapping its view tree into six slots and passing
 * four of them up as typed fields, with the root used as containerLayout. The layout has no
 * includes and no expressions, so mDirtyFlags only records whether a full refresh is pending.
 * executeBindings clears that flag and has nothing else to do.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

public class Homev5ItemHomeEditFunctionBindingImpl extends Homev5ItemHomeEditFunctionBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvEditTitle (slot 1) and nestedScrollableHost (slot 4) are mapped here but are not
        // exposed as fields.
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.tvEditTitle, 1);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.tvEdit, 2);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.ivArrowEdit, 3);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.nestedScrollableHost, 4);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.groupFunctionRecycler, 5);
    }

    public Homev5ItemHomeEditFunctionBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots: the root plus the five views with ids, and no include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private Homev5ItemHomeEditFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed on as containerLayout, so the root is reachable through a
        // field.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.huawei.common.widget.round.RoundConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag through the field, since it is the same object as bindings[0].
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, meaning a full refresh is pending.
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
        // Resetting the flag is the whole job, because no values are bound to these views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
