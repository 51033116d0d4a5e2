/*
 * Recycler adapter that inflates common_view_display for each row; convert writes the item's title
 * into tvTitle and its content into tvContent every time a row is bound.
 */
package com.huawei.common.display;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.R;

/**
 * Lists display items as rows of title and content.
 */
public class DisplayAdapter extends BaseQuickAdapter<DisplayItem, BaseViewHolder> {
    public DisplayAdapter() {
        super(R.layout.common_view_display);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DisplayItem item) {
        holder.setText(R.id.tvTitle, item.getTitle());
        holder.setText(R.id.tvContent, item.getContent());
    }
}
