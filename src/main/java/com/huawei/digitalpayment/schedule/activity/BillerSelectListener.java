/*
 * Handles a biller picked in SelectBillerDialog by closing that dialog and passing the biller to
 * the activity.
 */
package com.huawei.digitalpayment.schedule.activity;

import com.huawei.digitalpayment.customer.viewlib.view.dialog.SelectDialog;
import com.huawei.digitalpayment.schedule.resp.BillerItem;

public final class BillerSelectListener implements SelectDialog.OnItemSelectedListener<BillerItem> {
    public final CreateAutomaticPaymentActivity activity;

    public BillerSelectListener(CreateAutomaticPaymentActivity createAutomaticPaymentActivity) {
        this.activity = createAutomaticPaymentActivity;
    }

    @Override
    public final void onItemSelected(BillerItem billerItem) {
        BillerItem selectedItem = billerItem;
        // billerDialog is the dialog that BillerDialogClickListener stored on the activity just
        // before showing it.
        this.activity.billerDialog.dismiss();
        this.activity.selectBiller(selectedItem);
    }
}
