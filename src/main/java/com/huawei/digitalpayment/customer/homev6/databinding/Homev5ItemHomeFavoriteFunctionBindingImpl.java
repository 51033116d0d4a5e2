/*
 * Binds the home favorite function item layout by mapping its views into a seven-slot array and
 * handing four of them to the parent as typed fields. The layout has no includes and no
 * expressions. mDirtyFlags only tracks whether a full refresh is pending, and executeBindings
 * simply clears it.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

public class Homev5ItemHomeFavoriteFunctionBindingImpl extends Homev5ItemHomeFavoriteFunctionBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_function_container (slot 1) and viewNotification (slot 4) are mapped, but no field is
        // given for them.
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.rl_function_container, 1);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.ivFunctionIcon, 2);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.tv_post_horizontal, 3);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.viewNotification, 4);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.tvFunctionName, 5);
        sViewsWithIds.put(com.huawei.digitalpayment.customer.homev6.R.id.tvRedDot, 6);
    }

    public Homev5ItemHomeFavoriteFunctionBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: the root ConstraintLayout plus six views with ids, and no include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private Homev5ItemHomeFavoriteFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // tvFunctionName comes from slot 5 and tvPostHorizontal from slot 3.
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
                // A single bit, 0x1, records that a full refresh is pending.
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
            // Only the flag is reset. No bound values exist to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
