/*
 * Binds a layout that consists of one RoundTextView root, mapped into a one-slot array with no id
 * table and held only as a local. The constructor clears its tag, attaches this binding to the
 * root and schedules a rebind. executeBindings only zeroes mDirtyFlags.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundTextView;

public class Homev5MyLoginOutBindingImpl extends Homev5MyLoginOutBinding {

    public long mDirtyFlags = -1L;

    public Homev5MyLoginOutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Size 1 with a null id table means slot 0, the root, is the only view looked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 1,
                null, null);
        final RoundTextView tvLogout = (RoundTextView) bindings[0];
        tvLogout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base that no observed field changed, which matches the 0
        // fields declared by the parent.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
