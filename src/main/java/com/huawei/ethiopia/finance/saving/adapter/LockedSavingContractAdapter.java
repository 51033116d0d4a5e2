/*
 * Binds each FinanceProductInfo into a locked saving contract row, showing principal, total
 * capitalization amount and maturity date but no product name or rate.
 */
package com.huawei.ethiopia.finance.saving.adapter;

import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemLockedSavingContractBinding;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.payment.mvvm.DataBindingAdapter;

public class LockedSavingContractAdapter extends DataBindingAdapter {
    @Override
    public void bindItem(ViewDataBinding bv, int position, Object model) {
        // The casts rely on the base adapter inflating this class's layout and passing
        // FinanceProductInfo models.
        FinanceItemLockedSavingContractBinding binding = (FinanceItemLockedSavingContractBinding) bv;
        FinanceProductInfo item = (FinanceProductInfo) model;
        binding.tvPrincipalAmount.setText(item.getPrincipalAmount());
        binding.tvTotalAmount.setText(item.getTotalCapitalizationAmount());
        binding.tvMaturityDate.setText(item.getMaturityDate());

    }

    @Override
    public int getLayoutId() {
        return R.layout.finance_item_locked_saving_contract;
    }
}
