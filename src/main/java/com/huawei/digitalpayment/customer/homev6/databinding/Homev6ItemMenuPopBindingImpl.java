/*
 * Builds the menu popup row binding from an inflated root: mapBindings fills three slots from the
 * viewsWithIds table, the base class receives the icon and the name, and the root is tagged. With
 * no variables or observed fields, the dirty flag only tracks requested rebinds, and
 * executeBindings just clears it.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.digitalpayment.customer.homev6.R;

public class Homev6ItemMenuPopBindingImpl extends Homev6ItemMenuPopBinding {
    /** Slot 0 the root, 1 the icon, 2 the name. */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ivIcon, 1);
        viewsWithIds.put(R.id.tvName, 2);
    }

    public long mDirtyFlags = -1L;

    public Homev6ItemMenuPopBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private Homev6ItemMenuPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast only to View, so any root type is accepted; slot 1 must be an ImageView
        // and slot 2 a TextView.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            return mDirtyFlags != 0;
        }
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
