/*
 * Binds a loan-market product item. The static id table tells mapBindings where to put each of
 * seventeen child views, with the root at index 0. The constructor passes fifteen slots, including
 * the root RoundLinearLayout, to the base class in a fixed argument order. It casts the views at
 * indexes 8, 12 and 14 without keeping them. A single dirty flag tracks pending work:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to 0.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public class FinanceItemLoanMarketProductBindingImpl extends FinanceItemLoanMarketProductBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 so the item reports pending bindings before its first bind.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Index order differs from the constructor's argument order: the base class gets the view
        // at index 4 first and the one at index 1 third.
        sparseIntArray.put(R.id.imageView, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
        viewsWithIds.put(R.id.tv_desc, 3);
        viewsWithIds.put(R.id.btn_apply, 4);
        viewsWithIds.put(R.id.recycler_view, 5);
        viewsWithIds.put(R.id.cl_detail, 6);
        viewsWithIds.put(R.id.tvInterestRateValue, 7);
        viewsWithIds.put(R.id.tvInterestRate, 8);
        viewsWithIds.put(R.id.tvMaintenanceFeeValue, 9);
        viewsWithIds.put(R.id.tvMaintenanceFeeRate, 10);
        viewsWithIds.put(R.id.tvTotalGainsValue, 11);
        viewsWithIds.put(R.id.tvTotalGains, 12);
        viewsWithIds.put(R.id.tvMaxLimitValue, 13);
        viewsWithIds.put(R.id.tvMaxLimit, 14);
        viewsWithIds.put(R.id.llMore, 15);
        viewsWithIds.put(R.id.tvMore, 16);
        viewsWithIds.put(R.id.ivMore, 17);
    }

    public FinanceItemLoanMarketProductBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 18 covers the root at index 0 plus indexes 1 through 17.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 18, null, viewsWithIds));
    }

    private FinanceItemLoanMarketProductBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Argument positions must match the base constructor exactly. Swapping two TextView
        // indexes still compiles but wires the wrong view to a field.
        super(dataBindingComponent, view, (RoundTextView) objArr[4], (NestedScrollView) objArr[6], (ImageView) objArr[1], (ImageView) objArr[17], (LinearLayout) objArr[15], (RoundRecyclerView) objArr[5], (RoundLinearLayout) objArr[0], (TextView) objArr[3], (TextView) objArr[7], (TextView) objArr[10], (TextView) objArr[9], (TextView) objArr[13], (TextView) objArr[16], (TextView) objArr[2], (TextView) objArr[11]);
        // Views are mapped by id but not exposed as fields
        TextView interestRateText = (TextView) objArr[8];
        // Indexes 8, 12 and 14 are the only mapped slots that are not handed to the base class.
        TextView maxLimitText = (TextView) objArr[14];
        TextView totalGainsText = (TextView) objArr[12];
        ((RoundLinearLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // Queues the first rebind; with no variables, its executeBindings only resets the flag to
        // 0.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so this always reports no change.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
