/*
 * Wires the pay-for-merchant layout to its binding by resolving twenty view ids into fixed slots
 * and casting fifteen of them into superclass fields. Construction runs mapBindings over the
 * inflated tree, clears the root tag, registers the root and then invalidates. The three override
 * methods that touch mDirtyFlags keep it under the instance lock. Nothing else is bound, since
 * setVariable keeps no value and onFieldChange observes no fields.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.digitalpayment.topup.R;

public class ActivityPayForMerchantBindingImpl extends ActivityPayForMerchantBinding {

    /**
     * Slot order comes from this table, while argument order comes from the superclass
     * constructor; slot 14, for example, is the last argument although it is not the highest slot.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cycle_view, 1);
        sViewsWithIds.put(R.id.ll_tab, 2);
        sViewsWithIds.put(R.id.ll_pay_for_merchant, 3);
        sViewsWithIds.put(R.id.tv_pay_for_merchant, 4);
        sViewsWithIds.put(R.id.pay_for_merchant_line, 5);
        sViewsWithIds.put(R.id.ll_apply_voucher, 6);
        sViewsWithIds.put(R.id.tv_apply_voucher, 7);
        sViewsWithIds.put(R.id.apply_voucher_line, 8);
        sViewsWithIds.put(R.id.nestedSl, 9);
        sViewsWithIds.put(R.id.top, 10);
        sViewsWithIds.put(R.id.input_merchant_id, 11);
        sViewsWithIds.put(R.id.input_operator_id, 12);
        sViewsWithIds.put(R.id.input_set_amount, 13);
        sViewsWithIds.put(R.id.listTitle, 14);
        sViewsWithIds.put(R.id.ivDelete, 15);
        sViewsWithIds.put(R.id.recentRv, 16);
        sViewsWithIds.put(R.id.llNoRecord, 17);
        sViewsWithIds.put(R.id.payForMerchantRL, 18);
        sViewsWithIds.put(R.id.ll_btn, 19);
        sViewsWithIds.put(R.id.btn_next, 20);
    }

    /**
     * Begins at -1L, all bits set; the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityPayForMerchantBindingImpl(@NonNull View root,
                                             @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 21 covers the root in slot 0 plus slots 1 to 20; adding a view id needs both a new
        // table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    /**
     * The root is cast to ConstraintLayout and the list title in slot 14 only to View, so changing
     * either root or title type in the layout must be matched here.
     */
    private ActivityPayForMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Slots 2, 3, 6, 10 and 19 are mapped but not passed, so they have no field. Arguments
        // follow the superclass parameter order.
        super(bindingComponent, root
                , (com.huawei.common.widget.round.RoundTextView) bindings[8]
                , (com.huawei.common.widget.LoadingButton) bindings[20]
                , (com.huawei.common.widget.banner.CycleViewPager) bindings[1]
                , (com.huawei.common.widget.input.CommonInputView) bindings[11]
                , (com.huawei.common.widget.input.CommonInputView) bindings[12]
                , (com.huawei.common.widget.input.CommonInputView) bindings[13]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (com.huawei.common.widget.round.RoundTextView) bindings[5]
                , (com.huawei.common.widget.round.RoundLinearLayout) bindings[18]
                , (com.huawei.common.widget.round.RoundRecyclerView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (View) bindings[14]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Any nonzero value means a rebind is due; 1 is the only bit this class uses.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the lock, so a concurrent executeBindings reset is seen as either
        // before or after.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flag goes back to 0; no view values are written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
