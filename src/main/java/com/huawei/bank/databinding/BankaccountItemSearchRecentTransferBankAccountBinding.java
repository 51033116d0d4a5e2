/*
 * Abstract data-binding holder for one row of the recent-transfer search list: it stores the three
 * views it receives as public final fields and passes 0 to super, so no observable fields are
 * watched.
 */
package com.huawei.bank.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of bankaccount_item_search_recent_transfer_bank_account: logo, name and account number.
 */
public abstract class BankaccountItemSearchRecentTransferBankAccountBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBankLogo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvAccountNo;

    public BankaccountItemSearchRecentTransferBankAccountBinding(Object obj, View view, ImageView ivBankLogo, TextView tvName, TextView tvAccountNo) {
        super(obj, view, 0);
        this.ivBankLogo = ivBankLogo;
        this.tvName = tvName;
        this.tvAccountNo = tvAccountNo;
    }
}
