/*
 * Concrete data binding for the cash-agent deposit layout, which holds a QR code card, an amount
 * row, the phone number and name, and two round text views. The public constructor maps ten view
 * ids to slots 1 through 10 of an eleven-slot array, with slot 0 as the root. The private
 * constructor hands these views to the parent in the parent's parameter order. There are no
 * variables, so dirty tracking is a single bit that executeBindings only clears.
 */
package com.huawei.module_cash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.module_cash.R;

public class ActivityDepositCashAgentBindingImpl extends ActivityDepositCashAgentBinding  {

    /**
     * Maps each layout id to a slot index; these indexes must match the casts passed to super
     * below.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.cl_qrcode, 1);
        VIEW_ID_MAP.put(R.id.tv_tips, 2);
        VIEW_ID_MAP.put(R.id.ll_amount, 3);
        VIEW_ID_MAP.put(R.id.tv_amount, 4);
        VIEW_ID_MAP.put(R.id.tv_amount_unit, 5);
        VIEW_ID_MAP.put(R.id.iv_qrcode, 6);
        VIEW_ID_MAP.put(R.id.tv_phone_number, 7);
        VIEW_ID_MAP.put(R.id.tv_name, 8);
        VIEW_ID_MAP.put(R.id.tv_set_amount, 9);
        VIEW_ID_MAP.put(R.id.tv_save_image, 10);
    }

    public ActivityDepositCashAgentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_ID_MAP));
    }
    private ActivityDepositCashAgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters, not the slot numbers: e.g. iv_qrcode
        // from slot 6 comes second, and tv_name (slot 8) comes before tv_phone_number (slot 7).
        super(bindingComponent, root,
            ((RoundConstraintLayout) bindings[1]), ((RoundImageView) bindings[6]), ((LinearLayout) bindings[3]), ((TextView) bindings[4]), ((TextView) bindings[5]), ((TextView) bindings[8]), ((TextView) bindings[7]), ((RoundTextView) bindings[10]), ((RoundTextView) bindings[9]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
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
            // True while a rebind is scheduled and executeBindings has not yet cleared the flag.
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
            // There is nothing to bind, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
