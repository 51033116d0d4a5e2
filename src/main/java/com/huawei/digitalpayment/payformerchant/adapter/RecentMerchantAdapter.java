/*
 * Binds MerchantInfo items to rows of the recent-merchant layout, writing each public name and
 * merchant id.
 */
package com.huawei.digitalpayment.payformerchant.adapter;

import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.payformerchant.bean.MerchantInfo;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.TopupItemRecentPayForMerchantBinding;
import com.huawei.payment.mvvm.DataBindingAdapter;

/**
 * The merchants paid before: name and merchant id per row.
 */
public class RecentMerchantAdapter extends DataBindingAdapter<MerchantInfo> {

    @Override
    public int getLayoutId() {
        return R.layout.topup_item_recent_pay_for_merchant;
    }

    @Override
    public void bindItem(ViewDataBinding binding, int position, MerchantInfo item) {
        // The cast needs the row binding to come from the layout that getLayoutId returns.
        TopupItemRecentPayForMerchantBinding itemBinding = (TopupItemRecentPayForMerchantBinding) binding;
        itemBinding.merchantName.setText(item.getPublicName());
        itemBinding.merchantId.setText(item.getMerchantId());
    }
}
