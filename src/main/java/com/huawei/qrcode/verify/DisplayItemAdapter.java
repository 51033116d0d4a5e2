/*
 * Binds each label and value pair from a verification response to one row, filling tv_label and
 * tv_value in the row layout passed to the constructor.
 */
package com.huawei.qrcode.verify;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.qrcode.R;

import java.util.List;

public final class DisplayItemAdapter extends BaseQuickAdapter<VerifyPaymentResp.DisplayItemBean, BaseViewHolder> {
    public DisplayItemAdapter(int layoutResId, @Nullable List<VerifyPaymentResp.DisplayItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, VerifyPaymentResp.DisplayItemBean item) {
        // setText returns the holder, so both text fields are filled in one chained call.
        helper.setText(R.id.tv_label, item.getLabel()).setText(R.id.tv_value, item.getValue());
    }
}
