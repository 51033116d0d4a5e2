/*
 * Holds the fourteen views of a loan product card as final fields, each set once by the
 * constructor and never changed. The apply button, the contracts list and the card frame are round
 * variants from the shared widget library, and the detail area is a NestedScrollView.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.common.widget.round.RoundTextView;

/**
 * The loan product card: title, description, fees, the contracts list and the more/less toggle; fields in the order FinanceItemLoanProductBindingImpl passes them.
 */
public abstract class FinanceItemLoanProductBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView btnApply;
    @NonNull
    public final NestedScrollView svDetail;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final LinearLayout llMore;
    @NonNull
    public final RoundRecyclerView rvContracts;
    @NonNull
    public final RoundLinearLayout layoutProduct;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvInterestRateValue;
    /**
     * This is a separate view from tvMaintenanceFeeValue, so the rate and the amount are set
     * independently.
     */
    @NonNull
    public final TextView tvMaintenanceFeeRate;
    @NonNull
    public final TextView tvMaintenanceFeeValue;
    @NonNull
    public final TextView tvMaxLimitValue;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalGainsValue;

    /**
     * The first six parameters follow no name order, and then the eight TextViews run
     * alphabetically from tvDesc to tvTotalGainsValue. A subclass must match this sequence,
     * because a swap among the TextViews would compile unnoticed.
     */
    public FinanceItemLoanProductBinding(Object obj, View view, RoundTextView btnApply, NestedScrollView svDetail, ImageView ivArrow, LinearLayout llMore, RoundRecyclerView rvContracts, RoundLinearLayout layoutProduct, TextView tvDesc, TextView tvInterestRateValue, TextView tvMaintenanceFeeRate, TextView tvMaintenanceFeeValue, TextView tvMaxLimitValue, TextView tvMore, TextView tvTitle, TextView tvTotalGainsValue) {
        // 0 observed fields, so the base class watches nothing.
        super(obj, view, 0);
        this.btnApply = btnApply;
        this.svDetail = svDetail;
        this.ivArrow = ivArrow;
        this.llMore = llMore;
        this.rvContracts = rvContracts;
        this.layoutProduct = layoutProduct;
        this.tvDesc = tvDesc;
        this.tvInterestRateValue = tvInterestRateValue;
        this.tvMaintenanceFeeRate = tvMaintenanceFeeRate;
        this.tvMaintenanceFeeValue = tvMaintenanceFeeValue;
        this.tvMaxLimitValue = tvMaxLimitValue;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
        this.tvTotalGainsValue = tvTotalGainsValue;
    }
}
