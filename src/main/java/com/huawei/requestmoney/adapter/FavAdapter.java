/*
 * Shows each favourite's relate identifier as one cell, with no click handling of its own.
 */
package com.huawei.requestmoney.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.requestmoney.R;
import com.huawei.requestmoney.bean.BlackOrFavResp;

/**
 * One favourite per cell in the create-request row: the saved number or short code.
 */
public class FavAdapter extends BaseQuickAdapter<BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean, BaseViewHolder> {

    /**
     * Starts with no data; rows appear once a list is set.
     */
    public FavAdapter() {
        super(R.layout.requestmoney_item_fav, null);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean item) {
        helper.setText(R.id.tv_identifier, item.getRelateIdentifier());
    }
}
