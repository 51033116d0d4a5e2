/*
 * Bottom sheet dialog that shows the tips layout for linking a bank account. Once its view exists,
 * clicks on its OK button go to an ActionClickRouter built from this dialog and the code 2.
 */
package com.huawei.bank.link.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.astp.garsarex.ui.ActionClickRouter;
import com.huawei.bank.R;
import com.huawei.bank.databinding.DialogLinkBankAccountTipsBinding;
import com.huawei.common.widget.dialog.BottomDialog;

public class LinkBankAccountTipsDialog extends BottomDialog<DialogLinkBankAccountTipsBinding> {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_link_bank_account_tips;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The router gets this dialog and the code 2. What that code triggers is decided inside
        // ActionClickRouter, not here.
        binding.btnOk.setOnClickListener(new ActionClickRouter(this, 2));
    }

}
