/*
 * Binds the airtime purchase layout, with fifteen view ids in slots 1 to 15 and the root
 * LinearLayout in slot 0. Eleven views go to the superclass fields: the banner pager, the self and
 * other tab icons and labels, three CommonInputView inputs, the list, the empty view and the next
 * button. One dirty flag tracks a pending rebind, which just clears it, since no variables or
 * observed fields exist here.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.topup.R;

public class ActivityBuyAirTimeBindingImpl extends ActivityBuyAirTimeBinding {
    @Nullable
    public static final SparseIntArray mViewsWithIds;
    /**
     * The constructor overwrites -1. From then on, 1 means a rebind is pending and 0 means
     * executeBindings has run.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        mViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scrollView, 1);
        sparseIntArray.put(R.id.cycle_view, 2);
        sparseIntArray.put(R.id.ll_tab, 3);
        sparseIntArray.put(R.id.iv_for_self, 4);
        sparseIntArray.put(R.id.tv_for_self, 5);
        sparseIntArray.put(R.id.iv_for_other, 6);
        sparseIntArray.put(R.id.tv_for_other, 7);
        sparseIntArray.put(R.id.self_mobile_number, 8);
        sparseIntArray.put(R.id.input_mobile_number, 9);
        sparseIntArray.put(R.id.tv_title, 10);
        sparseIntArray.put(R.id.recyclerview, 11);
        sparseIntArray.put(R.id.input_set_amount, 12);
        sparseIntArray.put(R.id.ll_btn, 13);
        sparseIntArray.put(R.id.btn_next, 14);
        sparseIntArray.put(R.id.emptyview, 15);
    }

    public ActivityBuyAirTimeBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 16 is the root slot plus the fifteen table entries.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, mViewsWithIds));
    }

    private ActivityBuyAirTimeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in superclass parameter order. The CommonInputView slots 9, 12 and 8
        // (input_mobile_number, input_set_amount, self_mobile_number) must keep these positions,
        // because they share a type and a swap would compile yet bind the wrong input.
        super(dataBindingComponent, view, (LoadingButton) bindings[14], (CycleViewPager) bindings[2], (View) bindings[15],
                (CommonInputView) bindings[9], (CommonInputView) bindings[12], (ImageView) bindings[6], (ImageView) bindings[4],
                (RecyclerView) bindings[11], (CommonInputView) bindings[8], (TextView) bindings[7], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id without storing anything, because this binding keeps no
     * variable fields.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
