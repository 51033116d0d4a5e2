/*
 * Abstract binding base for a contracts list item that exposes no views and observes nothing.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FinanceItemFinanceContractsBinding extends ViewDataBinding {
    public FinanceItemFinanceContractsBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
