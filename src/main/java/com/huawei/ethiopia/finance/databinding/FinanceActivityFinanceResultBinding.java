/*
 * Holds the result screen's title, amount, row list and done button as typed fields, assigned once
 * from views a concrete subclass looks up.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A finance transaction's result: its title and amount, its rows and the done button.
 */
public abstract class FinanceActivityFinanceResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView doneButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments are stored unchanged; 0 means ViewDataBinding tracks no observable fields.
     */
    public FinanceActivityFinanceResultBinding(Object obj, View view, TextView amountText, TextView doneButton, RecyclerView recyclerView, TextView titleText) {
        super(obj, view, 0);
        this.amountText = amountText;
        this.doneButton = doneButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
