/*
 * Collects the seven views of the guide layout for ActivityValroVexGuideBinding. The static table
 * assigns each id a slot, and ViewDataBinding.mapBindings fills an eight-slot array from the
 * inflated tree. The private constructor casts every slot into the parent's fields in the parent's
 * order. Because nothing is data-bound, the flag methods only track whether the single scheduled
 * pass has run.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.ethiopia.finance.widget.LoanAmountLimitView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.R;

public class ActivityValroVexGuideBindingImpl extends ActivityValroVexGuideBinding {

    @Nullable
    public static final SparseIntArray viewIndexById;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        // Slot 0 holds the root FrameLayout, so the seven ids use slots 1 to 7 and the array in
        // the public constructor has eight slots.
        sparseIntArray.put(R.id.background_image, 1);
        sparseIntArray.put(R.id.content_layout, 2);
        sparseIntArray.put(R.id.banner_view, 3);
        sparseIntArray.put(R.id.amount_limit_view, 4);
        sparseIntArray.put(R.id.bank_recycler_view, 5);
        sparseIntArray.put(R.id.enter_button, 6);
        sparseIntArray.put(R.id.action_button, 7);
    }

    public ActivityValroVexGuideBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIndexById));
    }

    private ActivityValroVexGuideBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Arguments follow the parent's parameter order: action_button is slot 7 yet comes first,
        // and background_image in slot 1 comes third.
        super(dataBindingComponent, view, (TextView) bindings[7], (LoanAmountLimitView) bindings[4], (ImageView) bindings[1], (RecyclerView) bindings[5], (CycleViewPager) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[6]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
