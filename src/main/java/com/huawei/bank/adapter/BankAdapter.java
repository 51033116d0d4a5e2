/*
 * Binds bank list rows: getLayoutId names the item layout, and bindItem shows each bank's
 * localized name and passes its logo with a default bank icon resource to
 * ImageLoader.loadImageOrResource.
 */
package com.huawei.bank.adapter;

import androidx.databinding.ViewDataBinding;

import com.huawei.bank.R;
import com.huawei.bank.databinding.BankaccountItemBankBinding;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.payment.mvvm.DataBindingAdapter;

import app.image.ImageLoader;

public class BankAdapter extends DataBindingAdapter {

    @Override
    public int getLayoutId() {
        return R.layout.bankaccount_item_bank;
    }

    @Override
    public void bindItem(ViewDataBinding view, int position, Object data) {
        BankaccountItemBankBinding binding = (BankaccountItemBankBinding) view;
        TransferBankAccount bank = (TransferBankAccount) data;
        binding.b.setText(bank.getBankNameI18n());
        String logo = bank.getLogo();
        ImageLoader.loadImageOrResource(R.mipmap.bankaccount_icon_default_bank_logo,
                binding.a, logo);
    }
}
