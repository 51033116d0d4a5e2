/*
 * Holds the views of the transaction detail layout: status image and text, title amount with its
 * currency labels, description, refund button and the container for the field list. It only stores
 * what its constructor receives; unlike ActivityRecordBinding it has no bind method that looks the
 * views up.
 */
package com.huawei.module_history.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_history_detail: the views its screen looks up, in the order it passes them.
 */
public final class ActivityHistoryDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnRefund;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final LinearLayout llFieldList;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvCurrencyPre;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitleAmount;

    /**
     * Every argument is marked NonNull and is stored without checks; the caller finds the views
     * and passes them in this order.
     */
    public ActivityHistoryDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRefund, @NonNull ImageView imgStatus, @NonNull LinearLayout llFieldList, @NonNull TextView tvCurrency, @NonNull TextView tvCurrencyPre, @NonNull TextView tvDesc, @NonNull TextView tvStatus, @NonNull TextView tvTitleAmount) {
        this.rootView = rootView;
        this.btnRefund = btnRefund;
        this.imgStatus = imgStatus;
        this.llFieldList = llFieldList;
        this.tvCurrency = tvCurrency;
        this.tvCurrencyPre = tvCurrencyPre;
        this.tvDesc = tvDesc;
        this.tvStatus = tvStatus;
        this.tvTitleAmount = tvTitleAmount;
    }

    /**
     * Returns the ConstraintLayout passed in as rootView.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
