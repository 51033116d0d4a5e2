/*
 * Binds a layout made of a single RoundRecyclerView root. The constructor maps it and passes it up
 * as functionRecycler, then tags the root and schedules the first rebind.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundRecyclerView;

public class Homev5ItemMyFunctionBindingImpl extends Homev5ItemMyFunctionBinding {

    /**
     * Starts at -1L with all bits set, so work counts as pending until the first executeBindings
     * sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public Homev5ItemMyFunctionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (RoundRecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.functionRecycler.setTag(null);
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset; nothing is written to the recycler here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
