/*
 * Binds a layout whose only mapped view is its root: mapBindings is called with a one-slot array
 * and no id map, so slot 0 holds the root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSelectGroupContactBindingImpl extends ItemSelectGroupContactBinding {

    /**
     * Holds -1 until the first executeBindings, so a new binding reports pending bindings;
     * invalidateAll sets it back to 1.
     */
    public long dirtyFlags = -1L;

    public ItemSelectGroupContactBindingImpl(@NonNull View view,
                                             @Nullable DataBindingComponent component) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private ItemSelectGroupContactBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value; nothing in this binding reads
        // variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
