/*
 * Handles a tap in the bank selection dialog. The chosen TransferBankAccount becomes the view
 * model's selectedBank, the account input is emptied so no number carries over to the new bank,
 * and the dialog is dismissed.
 */
package com.huawei.bank.transfer.activity;

import android.view.View;

import com.huawei.bank.databinding.ActivityTransferToWalletBinding;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.dialog.SelectBankDialog;
import com.huawei.bank.transfer.viewmodel.TransferToBankViewModel;
import com.huawei.payment.mvvm.DataBindingAdapter;

public final class SelectBankItemListener implements DataBindingAdapter.StringCallback {

    public final TransferToWalletActivity activity;
    public final SelectBankDialog dialog;

    public SelectBankItemListener(TransferToWalletActivity activity, SelectBankDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, int position, Object object) {
        // The clicked item must be a TransferBankAccount, or the cast throws.
        TransferBankAccount bankAccount = (TransferBankAccount) object;
        ((TransferToBankViewModel) activity.viewModel).selectedBank.setValue(bankAccount);
        ((ActivityTransferToWalletBinding) activity.binding).inputAccount.getEditText().setText("");
        // Dismissed only after the selection and the cleared input have been applied.
        dialog.dismiss();
    }
}
