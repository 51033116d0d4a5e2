/*
 * Keeps a saving product card's frame and its two text views as final fields, set once by the
 * constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;

/**
 * A saving product card: name and description in a stroked card.
 */
public abstract class FinanceItemSavingProductBinding extends ViewDataBinding {
    @NonNull
    public final RoundLinearLayout layoutProduct;
    @NonNull
    public final TextView tvProductDesc;
    @NonNull
    public final TextView tvProductName;

    /**
     * The order here is frame, description, name; the two TextViews could be swapped without a
     * compile error.
     */
    public FinanceItemSavingProductBinding(Object obj, View view, RoundLinearLayout layoutProduct, TextView tvProductDesc, TextView tvProductName) {
        // There are no observed fields.
        super(obj, view, 0);
        this.layoutProduct = layoutProduct;
        this.tvProductDesc = tvProductDesc;
        this.tvProductName = tvProductName;
    }
}
