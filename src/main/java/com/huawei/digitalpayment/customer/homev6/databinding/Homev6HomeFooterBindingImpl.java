/*
 * Concrete footer binding that only maps the root, a RoundLinearLayout. The layout has no
 * variables or named views, so it keeps a single dirty bit. invalidateAll sets that bit and
 * executeBindings clears it.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;

public class Homev6HomeFooterBindingImpl extends Homev6HomeFooterBinding {
    public long mDirtyFlags;

    public Homev6HomeFooterBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The base needs only the root, so views are mapped after super returns and used just to
        // clear the root's tag.
        super(dataBindingComponent, view);
        this.mDirtyFlags = -1L;
        ((RoundLinearLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null,
                null)[0]).setTag((Object) null);
        // Stores this binding on the root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so the pass only marks the binding clean.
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
            // One bit covers the whole state; any value but 0 means a rebind is pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
