/*
 * Runnable that, when run, dismisses the Dialog of the holder's NormalDataSelectDialog, and does
 * nothing if getDialog() returns null at that moment.
 */
package com.huawei.digitalpayment.customer.login_module.widget;

public final class DismissDialogRunnable implements Runnable {
    public final NormalDataSelectDialog.DialogHolder dialogHolder;

    public DismissDialogRunnable(NormalDataSelectDialog.DialogHolder dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void run() {
        if (this.dialogHolder.normalDataSelectDialog.getDialog() != null) {
            this.dialogHolder.normalDataSelectDialog.getDialog().dismiss();
        }
    }
}
