package com.huawei.bank.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of bankaccount_dialog_select_bank: a is the search box, b the bank grid, c the title.
 */
public abstract class BankaccountDialogSelectBankBinding extends ViewDataBinding {

    @NonNull
    public final TextView c;

    @NonNull
    public final EditText a;

    @NonNull
    public final RecyclerView b;

    public BankaccountDialogSelectBankBinding(Object obj, View view, TextView c, EditText a, RecyclerView b) {
        super(obj, view, 0);
        this.c = c;
        this.a = a;
        this.b = b;
    }
}
