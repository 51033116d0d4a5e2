/*
 * Abstract data-binding base for the popular-services section. It exposes the section's title,
 * transaction-detail text, red-dot badge, arrow icon and function RecyclerView, and observes no
 * local fields.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;

public abstract class Homev6HomePopularServicesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView groupFunctionRecycler;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final RoundTextView tvRedDot;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTransactionDetail;

    /**
     * The two TextViews are told apart only by position: the first becomes tvTitle and the second
     * tvTransactionDetail.
     */
    public Homev6HomePopularServicesBinding(Object obj, View view, RecyclerView recyclerView, ImageView imageView,
            RoundTextView roundTextView, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.groupFunctionRecycler = recyclerView;
        this.ivArrow = imageView;
        this.tvRedDot = roundTextView;
        this.tvTitle = textView;
        this.tvTransactionDetail = textView2;
    }
}
