/*
 * Keeps typed references to the amount field and limit label of the deposit and withdrawal screen,
 * filled once by a concrete subclass.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A saving deposit or withdrawal: the amount and the limit it may reach.
 */
public abstract class FinanceActivityDepositWithDrawBinding extends ViewDataBinding {
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final TextView limitText;

    /**
     * Zero observable fields are declared to ViewDataBinding.
     */
    public FinanceActivityDepositWithDrawBinding(Object obj, View view, EditText amountInput, TextView limitText) {
        super(obj, view, 0);
        this.amountInput = amountInput;
        this.limitText = limitText;
    }
}
