/*
 * Receives the loaded biller list, closes the loading dialog opened by BillerDialogClickListener,
 * and caches the list on the activity for the next tap on the biller field.
 */
package com.huawei.digitalpayment.schedule.activity;

import androidx.lifecycle.Observer;

import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.schedule.resp.BillerItem;

import java.util.List;

public final class BillerListObserver implements Observer {
    public final CreateAutomaticPaymentActivity activity;

    public BillerListObserver(CreateAutomaticPaymentActivity createAutomaticPaymentActivity) {
        this.activity = createAutomaticPaymentActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed value is cast unchecked to a list of BillerItem; a null value leaves
        // billerList null, so the next tap queries again.
        List<BillerItem> list = (List) obj;
        CreateAutomaticPaymentActivity createAutomaticPaymentActivity = this.activity;
        BaseDialog baseDialog = createAutomaticPaymentActivity.loadingDialog;
        // isShowing is checked so that a dialog already closed is not dismissed a second time.
        if (baseDialog != null && baseDialog.isShowing) {
            baseDialog.dismiss();
        }
        createAutomaticPaymentActivity.billerList = list;
    }
}
