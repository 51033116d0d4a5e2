/*
 * Binds a checkout confirmation layout to typed view references. The public constructor walks the
 * inflated tree once with mapBindings, and the private one casts the views it found into the base
 * class. After that, a single dirty flag guarded by the instance lock drives rebinding. The layout
 * declares no variables or observed fields, so executeBindings has nothing to write and only
 * clears the flag.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.module_checkout.R;

public class ActivityCheckstandOdComfirmBindingImpl extends ActivityCheckstandOdComfirmBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewIndexMap = new android.util.SparseIntArray();
    static {
        // Indices start at 1 because slot 0 of the bindings array always holds the root view, and
        // the largest index, 6, gives the array size of 7 passed to mapBindings.
        sViewIndexMap.put(R.id.tvTitle, 1);
        sViewIndexMap.put(R.id.tvAmount, 2);
        sViewIndexMap.put(R.id.tvUnit, 3);
        sViewIndexMap.put(R.id.recyclerview, 4);
        sViewIndexMap.put(R.id.ll_btn, 5);
        sViewIndexMap.put(R.id.btn_next, 6);
    }

    public ActivityCheckstandOdComfirmBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIndexMap));
    }
    private ActivityCheckstandOdComfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class used in the layout, or construction throws
        // ClassCastException, and a mapped id absent from the layout leaves its slot null.
        super(bindingComponent, root
            , (com.huawei.common.widget.LoadingButton) bindings[6]
            , (com.huawei.common.widget.recyclerview.HFRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((com.huawei.common.widget.round.RoundConstraintLayout) bindings[0]).setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
