/*
 * Abstract binding base for a finance menu list item that exposes no views and observes nothing.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FinanceItemFinanceMenuBinding extends ViewDataBinding {
    public FinanceItemFinanceMenuBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
