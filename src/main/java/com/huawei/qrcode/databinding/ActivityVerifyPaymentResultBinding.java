package com.huawei.qrcode.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_verify_payment_result: the result icon and texts, the rows and the done button.
 */
public abstract class ActivityVerifyPaymentResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivResult;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final RecyclerView rvDisplayItems;

    @NonNull
    public final View btnDone;

    public ActivityVerifyPaymentResultBinding(Object obj, View view, ImageView ivResult, TextView tvTitle, TextView tvSubTitle, TextView tvAmount, TextView tvCurrency, RecyclerView rvDisplayItems, View btnDone) {
        super(obj, view, 0);
        this.ivResult = ivResult;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvAmount = tvAmount;
        this.tvCurrency = tvCurrency;
        this.rvDisplayItems = rvDisplayItems;
        this.btnDone = btnDone;
    }
}
