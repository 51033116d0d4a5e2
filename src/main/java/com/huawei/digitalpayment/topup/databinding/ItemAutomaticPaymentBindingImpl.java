/*
 * Binds the automatic-payment item layout, with its rounded container as root and four inner views
 * looked up by id but kept in no field. Construction clears the root tag, registers the root and
 * invalidates. mDirtyFlags, guarded by the instance lock, is the only state, set by invalidateAll
 * and cleared by executeBindings.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.digitalpayment.topup.R;

public class ItemAutomaticPaymentBindingImpl extends ItemAutomaticPaymentBinding {

    /**
     * Delete icon, name, frequency and inner recycler occupy slots 1 to 4; the root in slot 0
     * brings the size to 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivDelete, 1);
        sViewsWithIds.put(R.id.tvAutomaticPaymentName, 2);
        sViewsWithIds.put(R.id.tvFrequency, 3);
        sViewsWithIds.put(R.id.displayRecycler, 4);
    }

    public long mDirtyFlags = -1L;

    public ItemAutomaticPaymentBindingImpl(@NonNull View root,
                                           @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemAutomaticPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // Slots 1 to 4 are discarded after mapping; the root cast must match the layout's
        // RoundConstraintLayout root.
        super(bindingComponent, root);
        ((com.huawei.common.widget.round.RoundConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass, and again after every
            // later invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass writes nothing to the views, so a rebind has no visible effect beyond clearing
        // the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
