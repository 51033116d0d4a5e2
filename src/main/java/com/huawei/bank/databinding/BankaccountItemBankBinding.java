/*
 * Abstract data-binding holder for one bank row: the constructor stores the two views it receives
 * and passes 0 to super, so the binding watches no observable fields.
 */
package com.huawei.bank.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of bankaccount_item_bank: a is the bank's logo, b its name.
 */
public abstract class BankaccountItemBankBinding extends ViewDataBinding {

    @NonNull
    public final ImageView a;

    @NonNull
    public final TextView b;

    public BankaccountItemBankBinding(Object obj, View view, ImageView a, TextView b) {
        super(obj, view, 0);
        this.a = a;
        this.b = b;
    }
}
