/*
 * Fills the create-request form from a tapped favorites row. The row's relate identifier is
 * written into an input of whichever fragment matches the ViewPager's current page.
 */
package com.huawei.requestmoney;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.requestmoney.bean.BlackOrFavResp;
import com.huawei.requestmoney.databinding.ActivityCreateRequestMoneyBinding;
import com.huawei.requestmoney.fragment.CreateRequestMoneyFragment;

import java.util.List;

import app.common2.PhoneNumbers;

public final class CreateRequestMoneyItemClickListener implements OnItemClickListener {
    public final CreateRequestMoneyActivity activity;

    public CreateRequestMoneyItemClickListener(CreateRequestMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        CreateRequestMoneyActivity createRequestMoneyActivity = this.activity;
        // The click position indexes favAdapter's current data directly. This relies on the rows
        // on screen matching that list, which the toggle listeners keep true by calling setList
        // with the filtered list.
        List<BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean> data = createRequestMoneyActivity.favAdapter.getData();
        // Page 0 means the self fragment and any other page means the merchant fragment, the same
        // split the submit listener uses.
        if (((ActivityCreateRequestMoneyBinding) createRequestMoneyActivity.binding).viewPager.getCurrentItem() == 0) {
            CreateRequestMoneyFragment createRequestMoneyFragment = createRequestMoneyActivity.selfFragment;
            BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean paymentConsumerRelateIdentityModelListBean = data.get(position);
            // On the self page the identifier is treated as a phone number.
            // PhoneNumbers.removeLeadingZeros is applied to it before it is written into
            // phoneInput.
            createRequestMoneyFragment.binding.phoneInput.getEditText().setText(PhoneNumbers.removeLeadingZeros(paymentConsumerRelateIdentityModelListBean.getRelateIdentifier()));
        } else {
            CreateRequestMoneyFragment createRequestMoneyFragment2 = createRequestMoneyActivity.merchantFragment;
            BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean paymentConsumerRelateIdentityModelListBean2 = data.get(position);
            // On the merchant page the identifier is written unchanged into merchantInput.
            createRequestMoneyFragment2.binding.merchantInput.getEditText().setText(paymentConsumerRelateIdentityModelListBean2.getRelateIdentifier());
        }
    }
}
