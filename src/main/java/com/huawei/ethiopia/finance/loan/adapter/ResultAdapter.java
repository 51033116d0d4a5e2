/*
 * Fills the common label/value row from a DisplayItem's title and content with no formatting of
 * its own, so whoever builds the items decides the exact text.
 */
package com.huawei.ethiopia.finance.loan.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.display.DisplayItem;
import com.huawei.module_basic_ui.R;

/**
 * Label/value rows (contract details, schedules, a transaction's details), one DisplayItem each.
 */
public class ResultAdapter extends BaseQuickAdapter<DisplayItem, BaseViewHolder> {

    public ResultAdapter() {
        super(R.layout.item_common_success);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DisplayItem item) {
        // Both views are written on each bind, so a recycled row shows only this item's text.
        holder.setText(R.id.tv_label, item.getTitle()).setText(R.id.tv_value, item.getContent());
    }
}
