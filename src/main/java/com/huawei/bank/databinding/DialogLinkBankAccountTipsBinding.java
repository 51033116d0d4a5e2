package com.huawei.bank.databinding;

import android.view.View;

/**
 * The binding of layout dialog_link_bank_account_tips: the views it looks up by id.
 */
public abstract class DialogLinkBankAccountTipsBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.huawei.common.widget.LoadingButton btnOk;

    public DialogLinkBankAccountTipsBinding(
        Object _bindingComponent,
        View _root,
        com.huawei.common.widget.LoadingButton btnOk
    ) {
        super(_bindingComponent, _root, 0);
        this.btnOk = btnOk;
    }
}
