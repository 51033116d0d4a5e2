/*
 * Abstract binding base for a market product title item that exposes no views and observes
 * nothing.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FinanceItemMarketProductTitleBinding extends ViewDataBinding {
    public FinanceItemMarketProductTitleBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
