/*
 * Holds the root and the four included rows of the cash deposit choices: agent, ATM, bank account
 * and voucher. Each row is an ItemDepositCashBinding from the checkout module, so every option
 * exposes the same set of views.
 */
package com.huawei.module_cash.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.module_checkout.databinding.ItemDepositCashBinding;

/**
 * View binding of activity_deposit_cash: the four deposit option rows.
 */
public final class ActivityDepositCashBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Included layouts arrive as their own bindings, so their views are reached as
     * depositCashAgent's fields rather than as fields of this class.
     */
    @NonNull
    public final ItemDepositCashBinding depositCashAgent;

    @NonNull
    public final ItemDepositCashBinding depositCashAtm;

    @NonNull
    public final ItemDepositCashBinding depositCashBankAccount;

    @NonNull
    public final ItemDepositCashBinding depositVoucher;

    public ActivityDepositCashBinding(@NonNull LinearLayout rootView, @NonNull ItemDepositCashBinding depositCashAgent,
                                      @NonNull ItemDepositCashBinding depositCashAtm,
                                      @NonNull ItemDepositCashBinding depositCashBankAccount,
                                      @NonNull ItemDepositCashBinding depositVoucher) {
        this.rootView = rootView;
        this.depositCashAgent = depositCashAgent;
        this.depositCashAtm = depositCashAtm;
        this.depositCashBankAccount = depositCashBankAccount;
        this.depositVoucher = depositVoucher;
    }

    /**
     * getRoot narrows its return type to LinearLayout, so callers need no cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
