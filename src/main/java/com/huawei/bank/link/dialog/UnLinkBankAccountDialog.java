/*
 * Bottom sheet dialog that asks whether to unlink a bank account. Its cancel button goes through a
 * ClickDispatcher with the code 3. Its unlink button uses whatever listener the caller stored in
 * secondaryClickListener.
 */
package com.huawei.bank.link.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.astp.macle.ui.ClickDispatcher;
import com.huawei.bank.R;
import com.huawei.bank.databinding.DialogUnlinkBankAccountBinding;
import com.huawei.common.widget.dialog.BottomDialog;

public class UnLinkBankAccountDialog extends BottomDialog<DialogUnlinkBankAccountBinding> {
    public static final int DEFAULT_CODE = 0;

    /**
     * This must be assigned before onViewCreated runs, because it is read only there. Assigning it
     * later never reaches the button, and if it is still null the unlink button gets no listener.
     */
    public View.OnClickListener secondaryClickListener;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_unlink_bank_account;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvCancel.setOnClickListener(new ClickDispatcher(this, 3));
        binding.tvUnlink.setOnClickListener(secondaryClickListener);
    }

}
