/*
 * Binds bank configuration entries into rows of the finance_bankaccount_item_bank layout.
 * getLayoutId names the row layout, and bindItem fills each row's name and logo through its
 * generated binding.
 */
package com.huawei.ethiopia.finance.market.adapter;

import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.customer.httplib.response.ValroVexBankConfig.ValroVexBankItem;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceBankaccountItemBankBinding;
import com.huawei.payment.mvvm.DataBindingAdapter;

import app.finance.ui.FinanceUtils;

import app.image.ImageLoader;

/**
 * Shows one ValroVexBankItem per row: its bank name in the current language and its logo.
 */
public class FinanceBankAdapter extends DataBindingAdapter {

    @Override
    public final int getLayoutId() {
        return R.layout.finance_bankaccount_item_bank;
    }

    @Override
    public final void bindItem(ViewDataBinding binding, int position, Object item) {
        FinanceBankaccountItemBankBinding itemBinding = (FinanceBankaccountItemBankBinding) binding;
        // The item must be a ValroVexBankItem, or the cast throws ClassCastException.
        ValroVexBankItem bankItem = (ValroVexBankItem) item;
        itemBinding.bankName.setText(FinanceUtils.getLocalizedText(bankItem.getBankNameI18n()));
        String url = bankItem.getLogo();
        // The default bank logo resource is handed to ImageLoader together with the logo URL, so a
        // row still has an image source when the item's logo is missing.
        ImageLoader.loadImageOrResource(R.mipmap.finance_bankaccount_icon_default_bank_logo,
                itemBinding.logoImage, url);
    }

}
