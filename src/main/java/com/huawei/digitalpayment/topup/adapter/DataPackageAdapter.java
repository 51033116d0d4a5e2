/*
 * Binds one data-package card in a two-column grid with its price, descriptions and promotion
 * icon, without any checked state. The price text is the formatted amount followed by a shared
 * suffix from TextHolder.INSTANCE. Each bind also sets layout params that split a 7dp gutter
 * between the two columns.
 */
package com.huawei.digitalpayment.topup.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.common2.TextFormatter;

import com.blankj.utilcode.util.h;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.bean.DataPackItemBean;

import java.util.List;

import topup2.TextHolder;

public class DataPackageAdapter extends BaseQuickAdapter<DataPackItemBean, BaseViewHolder> {
    /**
     * constructor method
     *
     * @param layoutResId layout res id
     * @param data        item data list
     */
    public DataPackageAdapter(@LayoutRes int layoutResId, @Nullable List<DataPackItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, DataPackItemBean item) {
        try {
            // If the holder's text is empty, the amount shows alone, such as "25.00"; otherwise
            // the suffix follows with no space. Any exception here is dropped, and the name view
            // is not written for this bind.
            StringBuilder builder = new StringBuilder().append(TextFormatter.formatAmount(item.getPriceDisplay()));
            TextHolder textHolder = TextHolder.INSTANCE;
            helper.setText(R.id.tv_data_package_name,
                    builder.append(TextUtils.isEmpty(textHolder.text) ? "" : textHolder.text).toString());
        } catch (Exception e) {
            // no need
        }

        helper.setText(R.id.tv_data_package_description, item.getItemDesc());
        helper.setText(R.id.tv_cash_back_price, item.getDiscountDesc());
        h.m(-1,
                (ImageView) helper.getView(R.id.iv_hot_cash_back),
                item.getPromotionIconURL());
        // Width is MATCH_PARENT (-1) and height is WRAP_CONTENT (-2).
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
        // Even positions (the left column) take 3.5dp on the right and odd positions (the right
        // column) take 3.5dp on the left; all take 7dp below.
        if (helper.getAdapterPosition() % 2 == 0) {
            layoutParams.setMargins(0,
                    0,
                    SizeUtils.dp2px(3.5f),
                    SizeUtils.dp2px(7f));
        } else {
            layoutParams.setMargins(SizeUtils.dp2px(3.5f),
                    0,
                    0,
                    SizeUtils.dp2px(7f));
        }
        helper.itemView.setLayoutParams(layoutParams);
    }
}
