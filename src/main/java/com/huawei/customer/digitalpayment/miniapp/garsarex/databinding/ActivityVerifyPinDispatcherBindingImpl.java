/*
 * Binds a layout whose only found view is its LinearLayout root. It has no variables, so a binding
 * pass only clears a dirty flag.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityVerifyPinDispatcherBindingImpl extends ActivityVerifyPinDispatcherBinding {

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true before the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public ActivityVerifyPinDispatcherBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // mapBindings fills a one-slot array, and slot 0 holds the root that the private
        // constructor casts.
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private ActivityVerifyPinDispatcherBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view);
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the root view to this binding once its layout tag has been cleared.
        setRootTag(view);
        // Sets dirtyFlags to 1 and asks for a rebind, which later runs executeBindings and drops
        // the flag to 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
