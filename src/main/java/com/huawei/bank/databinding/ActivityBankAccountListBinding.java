/*
 * Gives a screen typed references to its list layout's views. The constructor stores the five
 * references once, the fields never change afterwards, and getRoot returns the LinearLayout passed
 * first.
 */
package com.huawei.bank.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of activity_bank_account_list: the linked accounts, the empty state and the link
 * entry.
 */
public final class ActivityBankAccountListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundLinearLayout linkBankAccount;

    @NonNull
    public final LinearLayout llNoBank;

    @NonNull
    public final RecyclerView rvBankList;

    /**
     * Nothing here toggles visibility or loads data, so choosing between rvBankList and llNoBank
     * and ending a refresh are left to the code holding this binding.
     */
    @NonNull
    public final SmartRefreshLayout srlRefresh;

    public ActivityBankAccountListBinding(@NonNull LinearLayout rootView, @NonNull RoundLinearLayout linkBankAccount,
                                          @NonNull LinearLayout llNoBank, @NonNull RecyclerView rvBankList,
                                          @NonNull SmartRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.linkBankAccount = linkBankAccount;
        this.llNoBank = llNoBank;
        this.rvBankList = rvBankList;
        this.srlRefresh = srlRefresh;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
