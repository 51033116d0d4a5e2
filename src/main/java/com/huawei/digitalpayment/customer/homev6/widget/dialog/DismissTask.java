/*
 * Runnable that, when run, dismisses the Dialog held by the given VisaPanDialog.
 */
package com.huawei.digitalpayment.customer.homev6.widget.dialog;

public final class DismissTask implements Runnable {
    public final VisaPanDialog dialog;

    public DismissTask(VisaPanDialog visaPanDialog) {
        dialog = visaPanDialog;
    }

    @Override
    public final void run() {
        dialog.getDialog().dismiss();
    }
}
