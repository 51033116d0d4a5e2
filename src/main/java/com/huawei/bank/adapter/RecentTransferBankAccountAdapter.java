/*
 * Binds recent-transfer bank account rows: bindItem casts each item to TransferBankAccount, sets
 * the holder name and a combined bank-name-and-account-number line, and passes the logo with a
 * default bank icon resource to ImageLoader.loadImageOrResource.
 */
package com.huawei.bank.adapter;

import androidx.databinding.ViewDataBinding;

import com.huawei.bank.R;
import com.huawei.bank.databinding.BankaccountItemRecentTransferBankAccountBinding;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.payment.mvvm.DataBindingAdapter;

import java.util.Locale;

import app.image.ImageLoader;

public class RecentTransferBankAccountAdapter extends DataBindingAdapter {

    @Override
    public int getLayoutId() {
        return R.layout.bankaccount_item_recent_transfer_bank_account;
    }

    @Override
    public void bindItem(ViewDataBinding view, int position, Object data) {
        TransferBankAccount bankAccount = (TransferBankAccount) data;
        BankaccountItemRecentTransferBankAccountBinding binding =
                (BankaccountItemRecentTransferBankAccountBinding) view;

        binding.c.setText(bankAccount.getHolderName());
        // Joins the localized bank name and account number with the account number in parentheses,
        // so a name X and number 1234 give "X (1234)"; a null value prints as "null" through
        // String.format.
        binding.b.setText(String.format(Locale.getDefault(), "%s (%s)",
                bankAccount.getBankNameI18n(),
                bankAccount.getBankAccountNo()));
        String logo = bankAccount.getLogo();
        ImageLoader.loadImageOrResource(R.mipmap.bankaccount_icon_default_bank_logo, binding.a,
                logo);
    }
}
