/*
 * Concrete binding for the deposit-voucher success layout, which has no variables, so it only
 * tracks a single dirty bit. The public constructor maps views by id into a five-slot array. The
 * private constructor passes slots 4, 2 and 3 to the parent, tags the root and schedules the first
 * rebind.
 */
package com.huawei.module_cash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.LoadingButton;
import com.huawei.module_cash.R;

public class ActivityApplyDepositVoucherSuccessBindingImpl
    extends ActivityApplyDepositVoucherSuccessBinding  {

    /**
     * Maps each layout id to a slot in the bindings array, with slot 0 holding the root;
     * iv_success takes slot 1 but is not passed on.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.iv_success, 1);
        VIEW_ID_MAP.put(R.id.tv_success, 2);
        VIEW_ID_MAP.put(R.id.tv_success_tips, 3);
        VIEW_ID_MAP.put(R.id.btn_next, 4);
    }

    public ActivityApplyDepositVoucherSuccessBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }
    private ActivityApplyDepositVoucherSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            ((LoadingButton) bindings[4]), ((TextView) bindings[2]), ((TextView) bindings[3]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; any nonzero value means a
                // rebind is pending.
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
        synchronized(this) {
            // With nothing to bind, execution only clears the dirty flag, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
