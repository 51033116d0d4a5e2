/*
 * Connects a layout's root ConstraintLayout, recycler view and confirm button to
 * ActivityHtmlpaymentBinding. mapBindings fills a four-slot array by view id, and the private
 * constructor casts slots 3 and 1 into the base class. mDirtyFlags, read and written under the
 * instance lock, records whether a rebind is pending.
 */
package com.huawei.module_checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.module_checkout.R;

public class ActivityHtmlpaymentBindingImpl extends ActivityHtmlpaymentBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewIndexMap = new android.util.SparseIntArray();
    static {
        // Slot 0 holds the root, so ids start at 1, and the top index of 3 gives the array size of
        // 4.
        sViewIndexMap.put(R.id.recycler_view, 1);
        sViewIndexMap.put(R.id.ll_button, 2);
        sViewIndexMap.put(R.id.btn_confirm, 3);
    }

    public ActivityHtmlpaymentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIndexMap));
    }
    private ActivityHtmlpaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        synchronized(this) {
                // Setting bit 0 marks the single dirty state. requestRebind then schedules
                // executeBindings, which resets the flag to 0 so that hasPendingBindings turns
                // false.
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
        // Accepts any id and value, stores nothing and reports true, since the layout declares no
        // variables.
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
