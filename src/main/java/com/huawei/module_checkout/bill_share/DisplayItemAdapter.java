/*
 * Shows each of the bill-share screen's detail items as two text lines in the platform's two-line
 * list row.
 */
package com.huawei.module_checkout.bill_share;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;

/**
 * The transfer's detail lines, label above value.
 */
public class DisplayItemAdapter extends BaseQuickAdapter<FundsSourceInfoDisplay.DisplayItemsBean, BaseViewHolder> {
    public DisplayItemAdapter() {
        // simple_list_item_2 supplies text1 and text2, so no layout of this module is needed.
        super(android.R.layout.simple_list_item_2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FundsSourceInfoDisplay.DisplayItemsBean item) {
        // Both texts are taken from the item as they are, with no formatting.
        holder.setText(android.R.id.text1, item.getLabel());
        holder.setText(android.R.id.text2, item.getValue());
    }
}
