/*
 * Handles a tap on a package inside one group's grid by moving the single selection from the
 * previous package to the tapped one. It updates both checked flags and redraws all groups through
 * the group adapter. When a listener is set, it also hands the package to the owning activity, and
 * it always records the package as the adapter's selectedItem last. Each group has its own
 * listener instance, so the adapter field is what carries the selection between groups.
 */
package com.huawei.digitalpayment.topup.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.digitalpayment.schedule.activity.AutomaticBuyPackageSelectPageActivity;
import com.huawei.digitalpayment.schedule.activity.BuyPackageGroupCallback;
import com.huawei.digitalpayment.topup.bean.DataPackGroupsBean;
import com.huawei.digitalpayment.topup.bean.DataPackItemBean;
import com.huawei.digitalpayment.topup.databinding.ActivityAutomaticSelectPageBinding;

/**
 * Marks the clicked package of a group as the selected one.
 */
public final class BuyPackageGroupItemClickListener implements OnItemClickListener {

    /**
     * adapter
     */
    public final BuyPackageGroupAdapter adapter;

    /**
     * bean
     */
    public final DataPackGroupsBean bean;

    /**
     * BuyPackageGroupItemClickListener
     *
     * @param adapter BuyPackageGroupAdapter
     * @param bean    DataPackGroupsBean
     */
    public BuyPackageGroupItemClickListener(BuyPackageGroupAdapter adapter, DataPackGroupsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BuyPackageGroupAdapter dataPackageGroupAdapter = this.adapter;
        if (dataPackageGroupAdapter.selectedItem != null) {
            dataPackageGroupAdapter.selectedItem.setChecked(false); // 取消全局缓存的已选中状态
        }
        // Position indexes this group's package list, the same list the grid displays after
        // sorting.
        DataPackItemBean itemBean = this.bean.getDataPackList().get(position);
        itemBean.setChecked(true);
        // Notifies the outer adapter, which rebinds every group with a new grid, so both the old
        // and the new card pick up their checked state.
        dataPackageGroupAdapter.notifyDataSetChanged();
        Object selectionListener = dataPackageGroupAdapter.selectionListener;
        if (selectionListener != null) {
            // The activity behind the callback receives the package, and its confirm button is
            // enabled once any package is chosen.
            BuyPackageGroupCallback callback = (BuyPackageGroupCallback) selectionListener;
            AutomaticBuyPackageSelectPageActivity context = callback.activity;
            context.selectedPackage = itemBean;
            ((ActivityAutomaticSelectPageBinding) context.binding).btnConfirm.setEnabled(true);
        }
        // Stored after the previous item is cleared, so the next tap unchecks this one; tapping
        // the same package again clears and re-checks it.
        dataPackageGroupAdapter.selectedItem = itemBean;
    }
}
