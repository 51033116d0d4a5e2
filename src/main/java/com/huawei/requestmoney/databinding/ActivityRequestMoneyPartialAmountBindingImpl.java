/*
 * Binds an activity layout to typed references: a NestedScrollView, a RoundImageView, a
 * RecyclerView, an InputItemEditText, a LoadingButton and several labels and containers. The
 * public constructor maps nineteen slots from the root once. The private constructor passes eleven
 * of them to the base class and casts seven more into locals. A single dirty flag is the whole
 * binding state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;
import com.huawei.requestmoney.R;

public class ActivityRequestMoneyPartialAmountBindingImpl extends ActivityRequestMoneyPartialAmountBinding{

    /**
     * Null means there are no included layouts, so only the ids below get slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static{
        // Eighteen ids fill slots 1 to 18 and the root takes slot 0, hence 19 in mapBindings;
        // every index here must match a cast in the private constructor.
        sViewsWithIds.put(R.id.nl_scroll, 1);
        sViewsWithIds.put(R.id.rl_amount_container, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.cl_amount_container, 5);
        sViewsWithIds.put(R.id.tvAmount, 6);
        sViewsWithIds.put(R.id.tvCurrency, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.rl_total_amount_container, 9);
        sViewsWithIds.put(R.id.iv_total_amount, 10);
        sViewsWithIds.put(R.id.tv_total_amount_tips, 11);
        sViewsWithIds.put(R.id.tv_total_amount_value, 12);
        sViewsWithIds.put(R.id.rl_partial_amount_container, 13);
        sViewsWithIds.put(R.id.iv_partial_amount, 14);
        sViewsWithIds.put(R.id.tv_partial_amount_tips, 15);
        sViewsWithIds.put(R.id.et_amount, 16);
        sViewsWithIds.put(R.id.ll_button, 17);
        sViewsWithIds.put(R.id.btn_confirm, 18);
    }

    /**
     * -1L has every bit set, so a rebind reads as pending from construction.
     */
    public long mDirtyFlags = -1L;

    public ActivityRequestMoneyPartialAmountBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityRequestMoneyPartialAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class fields take eleven slots, and a view of another type at any of them throws
        // ClassCastException.
        super(bindingComponent, root, (LoadingButton) bindings[18] /* btn_confirm */, (InputItemEditText) bindings[16] /* et_amount */, (RoundImageView) bindings[3] /* ivAvatar */, (ImageView) bindings[14] /* iv_partial_amount */, (ImageView) bindings[10] /* iv_total_amount */, (RecyclerView) bindings[8] /* recycler_view */, (RoundConstraintLayout) bindings[13] /* rl_partial_amount_container */, (RoundConstraintLayout) bindings[9] /* rl_total_amount_container */, (TextView) bindings[6] /* tvAmount */, (TextView) bindings[7] /* tvCurrency */, (TextView) bindings[4] /* tvName */);
        // The remaining seven views, including both tips labels and the total value, keep no field
        // after construction.
        ConstraintLayout clAmountContainer = (ConstraintLayout) bindings[5];
        RoundLinearLayout llButton = (RoundLinearLayout) bindings[17];
        NestedScrollView nlScroll = (NestedScrollView) bindings[1];
        RoundLinearLayout rlAmountContainer = (RoundLinearLayout) bindings[2];
        TextView tvPartialAmountTips = (TextView) bindings[15];
        TextView tvTotalAmountTips = (TextView) bindings[11];
        TextView tvTotalAmountValue = (TextView) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // Runs last, once every view slot has been read.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1L; both values are nonzero, so both read as pending.
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock so that a flag written by invalidateAll is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the work, and hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
