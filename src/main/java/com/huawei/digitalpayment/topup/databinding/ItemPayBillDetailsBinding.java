package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPayBillDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvAmount;

    @NonNull
    public final android.widget.TextView tvDueDate;

    @NonNull
    public final android.widget.TextView tvMonth;

    public ItemPayBillDetailsBinding(Object bindingComponent, View root, android.widget.TextView tvAmount, android.widget.TextView tvDueDate, android.widget.TextView tvMonth) {
        super(bindingComponent, root, 0);
        this.tvAmount = tvAmount;
        this.tvDueDate = tvDueDate;
        this.tvMonth = tvMonth;
    }
}
