/*
 * Binds each operator row by passing -1, the row's logo ImageView and the operator's brand logo
 * URL to h.m.
 */
package com.huawei.digitalpayment.topup.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.h;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.bean.TopUpBean;

import java.util.List;

public class OperatorAdapter extends BaseQuickAdapter<TopUpBean.OperatorsBean, BaseViewHolder> {
    /**
     * constructor method
     *
     * @param layoutResId layout id
     * @param data        list
     */
    public OperatorAdapter(int layoutResId, @Nullable List<TopUpBean.OperatorsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, TopUpBean.OperatorsBean item) {
        // The logo view is looked up by id, so the layout given to the constructor must contain
        // it.
        ImageView logoIv = helper.getView(R.id.iv_operator_logo);
        h.m(-1, logoIv, item.getBrandLogoUrl());
    }
}
