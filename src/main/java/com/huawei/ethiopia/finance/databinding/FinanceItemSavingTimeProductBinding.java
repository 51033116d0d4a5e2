/*
 * Holds the eleven views of a time saving product card: name, rate and minimum deposit texts, a
 * scroll view and a details list, an arrow, a more text, and plain View areas for info, more and
 * action. The Impl subclass maps them out of the inflated view and passes them in the order of
 * this constructor's parameters.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundLinearLayout;

/**
 * A locked (time) saving product card: name, rate, minimum deposit, the expandable details and the info, more and action areas.
 */
public abstract class FinanceItemSavingTimeProductBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final RoundLinearLayout layoutCard;
    @NonNull
    public final RecyclerView rvDetails;
    @NonNull
    public final NestedScrollView scrollDetail;
    @NonNull
    public final TextView tvMinDeposit;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final View viewAction;
    @NonNull
    public final View viewInfo;
    @NonNull
    public final View viewMore;

    /**
     * Parameters come in name order, not layout order, so callers must pass each view in its
     * matching position; the views are stored as given.
     */
    public FinanceItemSavingTimeProductBinding(Object obj, View view, ImageView ivArrow, RoundLinearLayout layoutCard, RecyclerView rvDetails, NestedScrollView scrollDetail, TextView tvMinDeposit, TextView tvMore, TextView tvProductName, TextView tvRate, View viewAction, View viewInfo, View viewMore) {
        // Zero local fields, so the binding observes nothing.
        super(obj, view, 0);
        this.ivArrow = ivArrow;
        this.layoutCard = layoutCard;
        this.rvDetails = rvDetails;
        this.scrollDetail = scrollDetail;
        this.tvMinDeposit = tvMinDeposit;
        this.tvMore = tvMore;
        this.tvProductName = tvProductName;
        this.tvRate = tvRate;
        this.viewAction = viewAction;
        this.viewInfo = viewInfo;
        this.viewMore = viewMore;
    }
}
