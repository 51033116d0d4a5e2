/*
 * Abstract data-binding holder for a dialog-style payment form. It keeps a close icon, a rounded
 * container for field rows and a confirm button.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPayCnetBinding extends ViewDataBinding {

    @NonNull
    public final com.huawei.common.widget.LoadingButton btnConfirm;

    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * A rounded LinearLayout. Its rows come from the layout or are added at run time, since this
     * binding names no child views inside it.
     */
    @NonNull
    public final com.huawei.common.widget.round.RoundLinearLayout llFieldList;

    public ActivityPayCnetBinding(Object bindingComponent, View root, com.huawei.common.widget.LoadingButton btnConfirm, android.widget.ImageView ivClose, com.huawei.common.widget.round.RoundLinearLayout llFieldList) {
        super(bindingComponent, root, 0);
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
        this.llFieldList = llFieldList;
    }
}
