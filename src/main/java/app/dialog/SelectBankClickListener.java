/*
 * Click listener whose onClick reads SelectBankDialog.DEFAULT_VALUE into a local variable.
 */
package app.dialog;

import android.view.View;

import com.huawei.bank.transfer.dialog.SelectBankDialog;

public final class SelectBankClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int value = SelectBankDialog.DEFAULT_VALUE;
    }
}
