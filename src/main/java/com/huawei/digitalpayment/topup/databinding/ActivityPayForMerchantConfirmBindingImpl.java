/*
 * Binds the merchant payment confirmation layout: thirteen ids are resolved into slots, but only
 * the next button in slot 13 reaches the superclass field. The rest of the class manages a single
 * dirty flag shared by invalidateAll, hasPendingBindings and executeBindings, since no data is
 * bound into the views.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.digitalpayment.topup.R;

public class ActivityPayForMerchantConfirmBindingImpl extends ActivityPayForMerchantConfirmBinding {

    /**
     * Slots 1 to 13 plus the root give the 14 passed to mapBindings; slots 1 to 12 are resolved
     * but not kept.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvAmount, 4);
        sViewsWithIds.put(R.id.tvAmountUnit, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tvOrderId, 7);
        sViewsWithIds.put(R.id.tvOrderIdValue, 8);
        sViewsWithIds.put(R.id.tvMerchantName, 9);
        sViewsWithIds.put(R.id.tvMerchantNameValue, 10);
        sViewsWithIds.put(R.id.ttvAmount, 11);
        sViewsWithIds.put(R.id.ttvAmountValue, 12);
        sViewsWithIds.put(R.id.btnNext, 13);
    }

    public long mDirtyFlags = -1L;

    public ActivityPayForMerchantConfirmBindingImpl(@NonNull View root,
                                                    @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityPayForMerchantConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                     View root, Object[] bindings) {
        // A null slot 13, when the view is absent from the tree, would leave btnNext null despite
        // its @NonNull mark.
        super(bindingComponent, root
                , (com.huawei.common.widget.round.RoundTextView) bindings[13]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 1 rather than -1, since one bit is enough when no variables exist.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass; hasPendingBindings returns false afterwards until
        // the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
