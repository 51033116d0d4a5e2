/*
 * Lists data-package groups, each with a title and a nested two-column grid of DataPackageAdapter
 * cards sorted by MultiComparator(2). Taps in a grid go to a DataPackageGroupItemClickListener
 * that holds this adapter and the group, and it uses selectionListener to reach the screen. A new
 * grid adapter is created on every bind.
 */
package com.huawei.digitalpayment.topup.adapter;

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
import app.init.MultiComparator;

import java.util.Collections;
import java.util.List;

public class DataPackageGroupAdapter extends
        BaseQuickAdapter<DataPackGroupsBean, BaseViewHolder> {
    public static final int UNSELECTED = 0;

    /**
     * Set by the owning screen; taps in any grid do nothing while it is null.
     */
    public OnPackageSelectListener selectionListener;

    public DataPackageGroupAdapter(@LayoutRes int layoutResId, @Nullable List<DataPackGroupsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, DataPackGroupsBean item) {
        helper.setText(R.id.tv_group_name, item.getGroupName());
        RecyclerView rvDataPackage = helper.getView(R.id.rv_data_package);
        rvDataPackage.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(),
                2));
        List<DataPackItemBean> dataPackageList = item.getDataPackList();
        try {
            // Sorted in place so that the listener's index into the group's list matches the order
            // shown. A comparator failure is ignored and binding continues.
            Collections.sort(dataPackageList, new MultiComparator(2));
        } catch (Exception e) {
        }
        BaseQuickAdapter<DataPackItemBean, BaseViewHolder> dataPackageAdapter = new DataPackageAdapter(R.layout.item_data_package,
                dataPackageList);
        dataPackageAdapter.setOnItemClickListener(new DataPackageGroupItemClickListener(this, item));
        rvDataPackage.setAdapter(dataPackageAdapter);
    }

    public interface OnPackageSelectListener {
    }
}
