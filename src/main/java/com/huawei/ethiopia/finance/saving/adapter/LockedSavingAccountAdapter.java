/*
 * Binds each FinanceProductInfo into the locked saving account row, showing product name,
 * principal, maturity date and total capitalization amount, with the row layout given by
 * getLayoutId.
 */
package com.huawei.ethiopia.finance.saving.adapter;

import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemLockedSavingAccountBinding;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.payment.mvvm.DataBindingAdapter;

public class LockedSavingAccountAdapter extends DataBindingAdapter {
    @Override
    public void bindItem(ViewDataBinding bv, int position, Object model) {
        // The binding cast only holds because the base adapter inflates the layout returned by
        // getLayoutId for every row.
        FinanceItemLockedSavingAccountBinding binding = (FinanceItemLockedSavingAccountBinding) bv;
        FinanceProductInfo item = (FinanceProductInfo) model;
        binding.tvProductName.setText(item.getProductNameI18n());
        binding.tvPrincipalAmount.setText(item.getPrincipalAmount());
        binding.tvMaturityDate.setText(item.getMaturityDate());
        binding.tvTotalAmount.setText(item.getTotalCapitalizationAmount());

    }

    @Override
    public int getLayoutId() {
        return R.layout.finance_item_locked_saving_account;
    }
}
