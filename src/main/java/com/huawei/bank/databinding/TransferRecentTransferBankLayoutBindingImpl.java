/*
 * Concrete binding for the recent-transfer bank layout, which declares no variables. mapBindings
 * fills a two-slot array, the recycler view from slot 1 goes to the parent, and the root's tag is
 * cleared before setRootTag registers this binding on it. mDirtyFlags is the only state:
 * hasPendingBindings is true while it is non-zero, and executeBindings only resets it.
 */
package com.huawei.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.bank.R;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundRecyclerView;

public class TransferRecentTransferBankLayoutBindingImpl extends TransferRecentTransferBankLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvRecyclerView, 1);
    }

    public TransferRecentTransferBankLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: the root constraint layout at index 0 and rvRecyclerView at index 1, as
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private TransferRecentTransferBankLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RoundRecyclerView) bindings[1]
            );
        ((RoundConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the new binding starts with a pending rebind only after the
        // views and root tag are in place.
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
        return true;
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
