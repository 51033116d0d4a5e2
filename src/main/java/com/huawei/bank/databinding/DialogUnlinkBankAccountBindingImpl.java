/*
 * Concrete binding for the unlink dialog layout, which has no data variables to bind. mapBindings
 * fills a four-slot array from the root and the ids in sViewsWithIds, and the private constructor
 * hands the two text views to the parent. Binding work is limited to the dirty flag: invalidateAll
 * sets it to 1 and requests a rebind, and executeBindings resets it to 0.
 */
package com.huawei.bank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.bank.R;
import com.huawei.common.widget.round.RoundLinearLayout;

public class DialogUnlinkBankAccountBindingImpl extends DialogUnlinkBankAccountBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.tv_unlink, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }

    public DialogUnlinkBankAccountBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 4 counts the root in slot 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogUnlinkBankAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is tv_cancel and slot 2 is tv_unlink, in the order the parent constructor
        // expects; the view in slot 1 is found but not kept.
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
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
