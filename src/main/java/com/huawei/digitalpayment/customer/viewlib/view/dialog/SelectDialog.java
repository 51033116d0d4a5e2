package com.huawei.digitalpayment.customer.viewlib.view.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.R;
import com.huawei.common.widget.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list to pick one item from; the current choice is shown highlighted. A tap on an item
 * that may be picked hands it to the listener, which closes the dialog.
 */
public class SelectDialog<T> extends BaseDialog {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(T item);
    }

    public final String title;
    public final List<T> items;
    public final OnItemSelectedListener<T> listener;

    public SelectDialog(String title, List<T> items, OnItemSelectedListener<T> listener) {
        this.title = title;
        this.items = items == null ? new ArrayList<>() : items;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_dialog_layout;
    }

    /** Layout of one row; it holds a TextView with id tv_content. */
    public int getItemLayoutId() {
        return R.layout.select_dialog_item;
    }

    public boolean isItemSelected(T item) {
        return false;
    }

    /** By default the current choice is not picked again. */
    public boolean isItemSelectable(T item) {
        return !isItemSelected(item);
    }

    /** Marks the current choice; subclasses then fill in the row. */
    public void convertItem(@NonNull BaseViewHolder helper, T item) {
        boolean selected = isItemSelected(item);
        helper.itemView.setSelected(selected);
        helper.setTextColor(R.id.tv_content, selected ? Color.rgb(0x00, 0x6E, 0xE6) : Color.BLACK);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        RecyclerView list = view.findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        BaseQuickAdapter<T, BaseViewHolder> adapter = new BaseQuickAdapter<T, BaseViewHolder>(getItemLayoutId(), items) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, T item) {
                convertItem(holder, item);
            }
        };
        adapter.setOnItemClickListener((a, v, position) -> {
            T item = items.get(position);
            if (isItemSelectable(item)) {
                listener.onItemSelected(item);
            }
        });
        list.setAdapter(adapter);
    }
}
