/*
 * Adapts a NormalDataSelectDialog item pick to the activity's SelectionListener by passing the
 * chosen index straight through, so one dialog type can drive any selection handler.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;

public final class SelectionForwarder implements NormalDataSelectDialog.ItemSelectListener {
    public final UpGradeSubActivity.SelectionListener listener;

    public SelectionForwarder(UpGradeSubActivity.SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onItemSelected(int selection) {
        listener.onItemSelected(selection);
    }
}
