/*
 * Maps a layout with a root ConstraintLayout, a recycler view and a confirm button onto
 * ActivityYijieH5PayConfirmBinding, then holds one dirty flag that schedules and tracks rebinding.
 * The view lookup happens once, in the constructors. Afterwards only invalidateAll,
 * hasPendingBindings and executeBindings touch state.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.module_checkout.R;

public class ActivityYijieH5PayConfirmBindingImpl extends ActivityYijieH5PayConfirmBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewIndexMap = new android.util.SparseIntArray();
    static {
        sViewIndexMap.put(R.id.recycler_view, 1);
        sViewIndexMap.put(R.id.ll_button, 2);
        sViewIndexMap.put(R.id.btn_confirm, 3);
    }

    public ActivityYijieH5PayConfirmBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings visits the tree under root once and puts each view whose id is in
        // sViewIndexMap into that id's slot, and 4 is the highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIndexMap));
    }
    private ActivityYijieH5PayConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.huawei.common.widget.LoadingButton) bindings[3]
            , (com.huawei.common.widget.round.RoundRecyclerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this 64-bit write atomic with respect to the reads and writes in
        // hasPendingBindings and executeBindings, since a plain long write is not guaranteed
        // atomic when callers are on different threads.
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
        // Always false, because no observable is registered, so a field change never marks this
        // binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
