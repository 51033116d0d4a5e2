/*
 * Binds the link-bank-account tips dialog layout, which has no data variables. The public
 * constructor lets mapBindings fill a three-slot array from the root view and the ids listed in
 * sViewsWithIds, then passes the button to the parent class. The remaining methods only manage
 * mDirtyFlags: invalidateAll sets it and requests a rebind, hasPendingBindings reports whether it
 * is non-zero, and executeBindings clears it.
 */
package com.huawei.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.bank.R;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundLinearLayout;

public class DialogLinkBankAccountTipsBindingImpl extends DialogLinkBankAccountTipsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each child view id to its slot in the bindings array; slot 0 is left for the root,
        // so tv_title lands in 1 and btn_ok in 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_ok, 2);
    }

    public DialogLinkBankAccountTipsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogLinkBankAccountTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LoadingButton) bindings[2]);
        ((RoundLinearLayout) bindings[0]).setTag(null);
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
