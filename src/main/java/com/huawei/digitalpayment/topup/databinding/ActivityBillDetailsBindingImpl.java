/*
 * Binds the bill details layout, mapping thirteen view ids to slots 1 to 13 beside the root
 * RoundLinearLayout in slot 0. Eleven of those views go to the superclass fields, among them the
 * customer name, the amount input, the bill list and the next button. The only binding state is
 * one dirty flag that invalidateAll raises and executeBindings clears.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.digitalpayment.topup.R;

public class ActivityBillDetailsBindingImpl extends ActivityBillDetailsBinding {
    @Nullable
    public static final SparseIntArray mViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        mViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_customer_name, 1);
        sparseIntArray.put(R.id.scrollView, 2);
        sparseIntArray.put(R.id.constraintLayout, 3);
        sparseIntArray.put(R.id.recyclerview, 4);
        sparseIntArray.put(R.id.iv_for_total, 5);
        sparseIntArray.put(R.id.tv_for_self, 6);
        sparseIntArray.put(R.id.tv_total_bill_amount, 7);
        sparseIntArray.put(R.id.iv_for_other, 8);
        sparseIntArray.put(R.id.tv_for_other, 9);
        sparseIntArray.put(R.id.input_amount, 10);
        sparseIntArray.put(R.id.ll_btn, 11);
        sparseIntArray.put(R.id.btn_next, 12);
        sparseIntArray.put(R.id.emptyview, 13);
    }

    public ActivityBillDetailsBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 14 is the root slot plus the thirteen mapped ids, and it must exceed the largest index
        // in the table, 13 for emptyview.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, mViewsWithIds));
    }

    private ActivityBillDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots appear shuffled (12, 13, 10, ...) because they follow the superclass parameter
        // order. emptyview in slot 13 is passed as a plain View. The four TextViews from slots 1,
        // 9, 6 and 7 must keep this sequence, because swapping them still compiles but binds the
        // wrong text.
        super(dataBindingComponent, view, (LoadingButton) bindings[12], (View) bindings[13], (CommonInputView) bindings[10],
                (ImageView) bindings[8], (ImageView) bindings[5], (HFRecyclerView) bindings[4], (ScrollView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[7]);
        ((RoundLinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Ending the constructor with invalidateAll schedules a binding pass that resets the dirty
        // flag to 0.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
