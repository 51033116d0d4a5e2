/*
 * Click listener for dialog buttons that dismisses the dialog whichever button was pressed.
 */
package com.huawei.module_cash;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
