/*
 * Abstract binding base for a pre-apply result item whose single exposed view is a
 * FinanceDisplayView.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.widget.FinanceDisplayView;

public abstract class FinanceItemPreApplyResultBinding extends ViewDataBinding {
    @NonNull
    public final FinanceDisplayView displayView;

    public FinanceItemPreApplyResultBinding(Object obj, View view, FinanceDisplayView financeDisplayView) {
        // Zero local observed fields are passed on, so this binding watches no data.
        super(obj, view, 0);
        this.displayView = financeDisplayView;
    }
}
