/*
 * Binds an item layout with a root FrameLayout and one child, cycle_view, to
 * ItemValroVexBannerBinding, which takes no view references. The lookup still fills a two-slot
 * array. The root tag is cleared and setRootTag attaches this binding to the root. One dirty flag
 * under the instance lock reports pending rebinds.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.module_checkout.R;

public class ItemValroVexBannerBindingImpl extends ItemValroVexBannerBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewIndexMap = new android.util.SparseIntArray();
    static {
        sViewIndexMap.put(R.id.cycle_view, 1);
    }

    public ItemValroVexBannerBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 2 is the top index in sViewIndexMap plus one, covering the root in slot 0 and cycle_view
        // in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIndexMap));
    }
    private ItemValroVexBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions are bound, so running the pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
