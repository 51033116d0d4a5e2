/*
 * Looks up the fixed views of the pay-bill layout once and hands them to the superclass as fields;
 * the layout binds no variables or observable fields. The static id-to-slot table drives
 * mapBindings, and the private constructor casts each filled slot to its widget type.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock,
 * so a rebind only clears that flag.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.digitalpayment.topup.R;

public class ActivityPayBillBindingImpl extends ActivityPayBillBinding {

    /**
     * Maps each view id to its index in the bindings array; index 0 is kept for the root, so ids
     * use 1 to 21 and the array needs 22 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.cycle_view, 2);
        sViewsWithIds.put(R.id.ll_tab, 3);
        sViewsWithIds.put(R.id.ll_container, 4);
        sViewsWithIds.put(R.id.tl_container, 5);
        sViewsWithIds.put(R.id.iv_for_self, 6);
        sViewsWithIds.put(R.id.tv_for_self, 7);
        sViewsWithIds.put(R.id.iv_for_other, 8);
        sViewsWithIds.put(R.id.tv_for_other, 9);
        sViewsWithIds.put(R.id.input_mobile_number, 10);
        sViewsWithIds.put(R.id.input_by_service_number, 11);
        sViewsWithIds.put(R.id.barrier, 12);
        sViewsWithIds.put(R.id.input_by_account_number, 13);
        sViewsWithIds.put(R.id.ll_deposit_container, 14);
        sViewsWithIds.put(R.id.et_amount, 15);
        sViewsWithIds.put(R.id.tv_search_result, 16);
        sViewsWithIds.put(R.id.recyclerview, 17);
        sViewsWithIds.put(R.id.ll_button, 18);
        sViewsWithIds.put(R.id.ll_set_schedule_payment, 19);
        sViewsWithIds.put(R.id.tv_for_schedule_payment, 20);
        sViewsWithIds.put(R.id.btn_next, 21);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll, which narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityPayBillBindingImpl(@NonNull View root,
                                      @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 22 passed to mapBindings must stay one above the highest slot in sViewsWithIds, or
        // that slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ActivityPayBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Slots 1, 3, 4, 12, 18 and 20 are looked up but not passed, so those views get no field.
        // Each cast must match the view's real class, or construction throws ClassCastException.
        super(bindingComponent, root
                , (com.huawei.common.widget.LoadingButton) bindings[21]
                , (com.huawei.common.widget.banner.CycleViewPager) bindings[2]
                , (com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText) bindings[15]
                , (com.huawei.common.widget.input.CommonInputView) bindings[13]
                , (com.huawei.common.widget.input.CommonInputView) bindings[11]
                , (com.huawei.common.widget.input.CommonInputView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[16]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once for the fresh
        // binding.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
