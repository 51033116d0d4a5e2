/*
 * Binds a loan product item whose root RoundLinearLayout sits at index 0 and whose sixteen mapped
 * children sit at indexes 1 to 16. The constructor passes fourteen slots to the base class in a
 * fixed argument order. It casts the views at indexes 7, 11 and 13 without keeping them, then tags
 * the root and marks itself dirty. Pending work is tracked by one flag: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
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

public class FinanceItemLoanProductBindingImpl extends FinanceItemLoanProductBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The values are slot indexes in the mapBindings result, and the constructor depends on
        // them; for example, index 3 goes first to the base class.
        sparseIntArray.put(R.id.tvTitle, 1);
        viewsWithIds.put(R.id.tv_desc, 2);
        viewsWithIds.put(R.id.btn_apply, 3);
        viewsWithIds.put(R.id.recycler_view, 4);
        viewsWithIds.put(R.id.cl_detail, 5);
        viewsWithIds.put(R.id.tvInterestRateValue, 6);
        viewsWithIds.put(R.id.tvInterestRate, 7);
        viewsWithIds.put(R.id.tvMaintenanceFeeValue, 8);
        viewsWithIds.put(R.id.tvMaintenanceFeeRate, 9);
        viewsWithIds.put(R.id.tvTotalGainsValue, 10);
        viewsWithIds.put(R.id.tvTotalGains, 11);
        viewsWithIds.put(R.id.tvMaxLimitValue, 12);
        viewsWithIds.put(R.id.tvMaxLimit, 13);
        viewsWithIds.put(R.id.llMore, 14);
        viewsWithIds.put(R.id.tvMore, 15);
        viewsWithIds.put(R.id.ivMore, 16);
    }

    public FinanceItemLoanProductBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 17 sizes the array for the root plus sixteen ids; it must stay one above the highest
        // index, 16.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 17, null, viewsWithIds));
    }

    private FinanceItemLoanProductBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The argument order must match the base constructor's parameters. A wrong TextView index
        // still compiles but binds the wrong view to a field.
        super(dataBindingComponent, view, (RoundTextView) objArr[3], (NestedScrollView) objArr[5], (ImageView) objArr[16], (LinearLayout) objArr[14], (RoundRecyclerView) objArr[4], (RoundLinearLayout) objArr[0], (TextView) objArr[2], (TextView) objArr[6], (TextView) objArr[9], (TextView) objArr[8], (TextView) objArr[12], (TextView) objArr[15], (TextView) objArr[1], (TextView) objArr[10]);
        // Views are mapped by id but not exposed as fields
        TextView interestRateText = (TextView) objArr[7];
        // Slots 7, 11 and 13 are cast and dropped, so none of those views is reachable through
        // this binding.
        TextView maxLimitText = (TextView) objArr[13];
        TextView totalGainsText = (TextView) objArr[11];
        ((RoundLinearLayout) objArr[0]).setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and schedules a rebind, whose executeBindings only clears it.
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
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
