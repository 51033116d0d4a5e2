/*
 * Holds final typed handles to a bank cell's two views, found by a subclass and passed up once, so
 * callers skip findViewById.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One bank of the market's bank grid: its logo and its name.
 */
public abstract class FinanceBankaccountItemBankBinding extends ViewDataBinding {
    @NonNull
    public final TextView bankName;
    @NonNull
    public final ImageView logoImage;

    /**
     * The 0 means no data fields are observed.
     */
    public FinanceBankaccountItemBankBinding(Object obj, View view, TextView bankName, ImageView logoImage) {
        super(obj, view, 0);
        this.bankName = bankName;
        this.logoImage = logoImage;
    }
}
