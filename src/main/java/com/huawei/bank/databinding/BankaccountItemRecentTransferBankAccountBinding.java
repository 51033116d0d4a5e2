package com.huawei.bank.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of bankaccount_item_recent_transfer_bank_account: a is the bank's logo, b the bank and account, c the holder.
 */
public abstract class BankaccountItemRecentTransferBankAccountBinding extends ViewDataBinding {

    @NonNull
    public final ImageView a;

    @NonNull
    public final TextView b;

    @NonNull
    public final TextView c;

    public BankaccountItemRecentTransferBankAccountBinding(Object obj, View view, ImageView a, TextView b, TextView c) {
        super(obj, view, 0);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
