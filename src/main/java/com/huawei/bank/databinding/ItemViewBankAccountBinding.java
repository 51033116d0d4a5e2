/*
 * Plain view-binding holder for a linked-account row: it keeps the RelativeLayout root and the
 * card-number and bank-name TextViews passed to its constructor. getRoot returns that root to
 * whoever attaches or shows the row.
 */
package com.huawei.bank.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_view_bank_account: the card number and bank name of a linked account.
 */
public final class ItemViewBankAccountBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView bankCardNo;

    @NonNull
    public final TextView tvBankName;

    public ItemViewBankAccountBinding(@NonNull RelativeLayout rootView, @NonNull TextView bankCardNo,
                                      @NonNull TextView tvBankName) {
        this.rootView = rootView;
        this.bankCardNo = bankCardNo;
        this.tvBankName = tvBankName;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
