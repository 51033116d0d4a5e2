/*
 * Turns a tap on a data package into a purchase confirmation. The tapped package is read from the
 * group's list by position, and the screen is reached through the group adapter's
 * selectionListener, whose phone field decides the outcome. An empty number and an invalid number
 * each show their own toast. Only a number accepted by AppConfig.isValidPhoneNumber opens a
 * TopUpConfirmDialog filled from the package's price and detail texts.
 */
package com.huawei.digitalpayment.topup.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.camera.camera2.interop.c_2;

import app.common2.TextFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.f_2;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.bean.DataPackGroupsBean;
import com.huawei.digitalpayment.topup.bean.DataPackItemBean;
import com.huawei.digitalpayment.topup.ui.DataPackFragment;
import com.huawei.digitalpayment.topup.view.TopUpConfirmDialog;

import config.AppConfig;
import toast.ToastUtils2;

/**
 * Opens the confirm dialog for the clicked package once a valid phone number is entered.
 */
public final class DataPackageGroupItemClickListener implements OnItemClickListener {

    /**
     * adapter
     */
    public final DataPackageGroupAdapter adapter;

    /**
     * bean
     */
    public final DataPackGroupsBean bean;

    /**
     * DataPackageGroupItemClickListener
     *
     * @param adapter DataPackageGroupAdapter
     * @param bean    DataPackGroupsBean
     */
    public DataPackageGroupItemClickListener(DataPackageGroupAdapter adapter, DataPackGroupsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // The position is looked up in the same list the grid shows, which was sorted before
        // display.
        DataPackItemBean item = this.bean.getDataPackList().get(position);
        DataPackageGroupAdapter dataPackageGroupAdapter = this.adapter;
        // With no listener set, the tap is ignored entirely, including the phone checks.
        if (dataPackageGroupAdapter.selectionListener != null) {
            DataPackFragment dataPackFragment = (DataPackFragment)
                    ((c_2) dataPackageGroupAdapter.selectionListener).b;
            // The empty case is checked first, so an empty value never reaches the validator and
            // gets its own message.
            if (TextUtils.isEmpty(dataPackFragment.phone)) {
                ToastUtils2.show(R.string.topup_please_enter_phone_number);
            } else if (AppConfig.isValidPhoneNumber(dataPackFragment.phone)) {
                String str = TextFormatter.formatAmount(item.getPriceDisplay());
                String itemDetailDesc = item.getItemDetailDesc();
                String itemDetailSubTitle = item.getItemDetailSubTitle();
                TopUpConfirmDialog topUpConfirmDialog = new TopUpConfirmDialog();

                // amountPrefix gets the formatted price, title gets the detail subtitle, and both
                // extraText and description get the detail description.
                topUpConfirmDialog.amountPrefix = str;
                topUpConfirmDialog.title = itemDetailSubTitle;
                topUpConfirmDialog.extraText = itemDetailDesc;
                topUpConfirmDialog.description = item.getItemDetailDesc();
                // The dialog is shown on the host activity's fragment manager with an empty tag,
                // so the fragment must be attached to an activity when the tap arrives.
                topUpConfirmDialog.show(dataPackFragment.getActivity().getSupportFragmentManager(), "");
                topUpConfirmDialog.callback = new f_2(dataPackFragment, item);
            } else {
                ToastUtils2.show(R.string.topup_enter_a_correct_phone_number);
            }
        }
    }
}
