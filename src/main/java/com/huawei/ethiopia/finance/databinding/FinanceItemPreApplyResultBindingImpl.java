/*
 * Binds a pre-apply result item whose only view is its root. With no id table, mapBindings returns
 * one slot, and that slot becomes displayView. The constructor clears that view's tag, tags the
 * root with this binding and marks itself dirty. A single dirty flag follows the usual cycle:
 * invalidateAll sets it, and executeBindings clears it.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.finance.widget.FinanceDisplayView;

public class FinanceItemPreApplyResultBindingImpl extends FinanceItemPreApplyResultBinding {
    /**
     * -1 marks the binding pending until executeBindings first sets it to 0.
     */
    public long mDirtyFlags = -1;

    public FinanceItemPreApplyResultBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // A size of 1 and a null id table map only the root, so index 0 is both the root view and
        // displayView.
        super(dataBindingComponent, view, (FinanceDisplayView) mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        // Clearing the tag here means setRootTag below is the only tag left on this view.
        this.displayView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
