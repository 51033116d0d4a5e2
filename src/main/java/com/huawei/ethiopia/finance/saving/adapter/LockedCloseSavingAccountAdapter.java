/*
 * Binds each FinanceProductInfo into the locked-close saving account row, filling product name,
 * principal, rate and total capitalization amount and building an expiry line. The Context passed
 * to the constructor is kept only to look up the localized prefix of that expiry line.
 */
package com.huawei.ethiopia.finance.saving.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceItemLockedCloseSavingAccountBinding;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.payment.mvvm.DataBindingAdapter;

public class LockedCloseSavingAccountAdapter extends DataBindingAdapter {
    public final Context context;

    public LockedCloseSavingAccountAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void bindItem(ViewDataBinding bv, int position, Object model) {
        // Both casts assume the base adapter inflates the layout from getLayoutId and passes
        // FinanceProductInfo models; any other type throws ClassCastException.
        FinanceItemLockedCloseSavingAccountBinding binding = (FinanceItemLockedCloseSavingAccountBinding) bv;
        FinanceProductInfo item = (FinanceProductInfo) model;
        binding.tvProductName.setText(item.getProductNameI18n());
        binding.tvPrincipalAmount.setText(item.getPrincipalAmount());
        binding.tvRate.setText(item.getProductRateValue());
        binding.tvTotalAmount.setText(item.getTotalCapitalizationAmount());
        // The localized prefix and the maturity date are joined with one space; since this is
        // string concatenation, a null date appears as the text "null".
        String date = context.getString(R.string.the_product_expires_in) + " " + item.getMaturityDate();
        binding.tvExpiryDate.setText(date);

    }

    @Override
    public int getLayoutId() {
        return R.layout.finance_item_locked_close_saving_account;
    }
}
