package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A loan contract before repaying it: the total to pay with its currency, the contract rows and the pay button.
 */
public abstract class ActivityContractDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView currencyText;
    @NonNull
    public final TextView payButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView totalAmountText;

    public ActivityContractDetailBinding(Object obj, View view, TextView currencyText, TextView payButton, RecyclerView recyclerView, TextView totalAmountText) {
        super(obj, view, 0);
        this.currencyText = currencyText;
        this.payButton = payButton;
        this.recyclerView = recyclerView;
        this.totalAmountText = totalAmountText;
    }
}
