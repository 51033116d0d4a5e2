/*
 * Holds the layout's views in final fields so a screen reaches them without id lookups. The
 * constructor stores each reference once, and getRoot returns the outer LinearLayout.
 */
package com.huawei.bank.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;

/**
 * View binding of activity_bank_account: the linked account's card and its deposit and withdraw
 * entries.
 */
public final class ActivityBankAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundConstraintLayout clDeposit;

    @NonNull
    public final RoundConstraintLayout clWithdraw;

    /**
     * A nested binding rather than a view, so the account card's own views and root are reached
     * through its fields.
     */
    @NonNull
    public final ItemViewBankAccountBinding rlBankAccount;

    public ActivityBankAccountBinding(@NonNull LinearLayout rootView, @NonNull RoundConstraintLayout clDeposit,
                                      @NonNull RoundConstraintLayout clWithdraw,
                                      @NonNull ItemViewBankAccountBinding rlBankAccount) {
        this.rootView = rootView;
        this.clDeposit = clDeposit;
        this.clWithdraw = clWithdraw;
        this.rlBankAccount = rlBankAccount;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
