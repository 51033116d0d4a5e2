package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;

/**
 * Shown while a finance service is not active for the customer: a card with the activate button.
 */
public abstract class FinanceLayoutFinanceInactiveBinding extends ViewDataBinding {
    @NonNull
    public final TextView activateButton;
    @NonNull
    public final RoundConstraintLayout filletContainer;

    public FinanceLayoutFinanceInactiveBinding(Object obj, View view, TextView activateButton, RoundConstraintLayout filletContainer) {
        super(obj, view, 0);
        this.activateButton = activateButton;
        this.filletContainer = filletContainer;
    }
}
