/*
 * Lists package groups, each row holding its own two-column grid of packages sorted with
 * OrderComparator before display. A fresh BuyPackageAdapter and click listener are built on every
 * bind, so notifyDataSetChanged on this adapter rebuilds every grid and redraws which package is
 * checked. The selection shared by all groups lives in selectedItem, which the click listener
 * clears and replaces.
 */
package com.huawei.digitalpayment.topup.adapter;

import android.widget.CheckBox;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.bean.DataPackGroupsBean;
import com.huawei.digitalpayment.topup.bean.DataPackItemBean;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import topup.listener.CheckedVisibilityListener;
import topup.listener.OrderComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BuyPackageGroupAdapter extends
        BaseQuickAdapter<DataPackGroupsBean, BaseViewHolder> {
    public static final int UNSELECTED = 0;

    /**
     * The one package currently marked checked across all groups; it is null until the first tap.
     */
    public DataPackItemBean selectedItem;

    /**
     * Read by the click listener, which casts it to BuyPackageGroupCallback when it is not null.
     */
    public OnPackageSelectListener selectionListener;

    public BuyPackageGroupAdapter(@LayoutRes int layoutResId,
                                  @Nullable ArrayList<DataPackGroupsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper,
                           DataPackGroupsBean item) {
        helper.setText(R.id.tv_group_name, item.getGroupName());
        RecyclerView rvDataPackage = helper.getView(R.id.rv_data_package);
        CheckBox checkBox = helper.getView(R.id.cb_check);
        rvDataPackage.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(),
                2));
        List<DataPackItemBean> dataPackageList = item.getDataPackList();
        try {
            // Sorting is done in place on the group's list, so the click listener's position
            // lookup into that list follows the displayed order. If the comparator throws, the
            // error is logged and binding continues.
            Collections.sort(dataPackageList, new OrderComparator());
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }
        // The checkbox listener is given this row's grid so that toggling the box can act on it.
        checkBox.setOnCheckedChangeListener(new CheckedVisibilityListener(rvDataPackage));
        BaseQuickAdapter<DataPackItemBean, BaseViewHolder> dataPackageAdapter = new BuyPackageAdapter(R.layout.item_data_buy_package,
                dataPackageList);
        dataPackageAdapter.setOnItemClickListener(new BuyPackageGroupItemClickListener(this, item));
        rvDataPackage.setAdapter(dataPackageAdapter);
    }

    public interface OnPackageSelectListener {
    }
}
