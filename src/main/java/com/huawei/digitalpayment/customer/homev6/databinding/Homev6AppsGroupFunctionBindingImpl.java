/*
 * Concrete binding for the group-function layout, where the root view itself is the RecyclerView.
 * mapBindings with one slot and no id map returns just that root. With no variables, its dirty
 * flag only tracks a rebind requested by invalidateAll and not yet run by executeBindings.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class Homev6AppsGroupFunctionBindingImpl extends Homev6AppsGroupFunctionBinding {
    public long mDirtyFlags;

    public Homev6AppsGroupFunctionBindingImpl(@NonNull View view,
            @Nullable DataBindingComponent dataBindingComponent) {
        // Slot 0 is the root, so this cast fails if the layout's top element is not a
        // RecyclerView.
        super(dataBindingComponent, view,
                (RecyclerView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        // recycler is the root here, so this clears the root's tag once mapping is done.
        this.recycler.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Nothing to bind, so the pass only resets the flag to clean.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
