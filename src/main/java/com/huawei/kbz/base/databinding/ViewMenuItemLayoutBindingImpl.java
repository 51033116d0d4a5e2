/*
 * Builds a menu item binding from an inflated tree by mapping four views into slots and passing
 * the icon and title to the base class. It keeps a one-bit dirty mask. With no variables or
 * observed fields, executeBindings only clears that mask.
 */
package com.huawei.kbz.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.kbz.base.R;
import com.huawei.kbz.ui.common.HotUpdateTextView;

public class ViewMenuItemLayoutBindingImpl extends ViewMenuItemLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 3 and the root is slot 0, which is why mapBindings is asked for
        // 4 slots.
        sViewsWithIds.put(R.id.bank_cash_out, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    /**
     * Starts with all bits set, so the binding reports pending work until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ViewMenuItemLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ViewMenuItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2]
        , (HotUpdateTextView) bindings[3]
        );
        // The cast fails with ClassCastException if the layout stops using a LinearLayout for this
        // id.
        LinearLayout bankCashOut = (LinearLayout) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Clears the inflation tag on the root, then stores this binding on the root view so it
        // can be found from it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it marks one pending pass for executeBindings to
                // clear.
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
        // No local fields are observed, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
