package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;

public abstract class ItemPayBillHistoryBinding extends ViewDataBinding {

    @NonNull
    public final RoundTextView ivHead;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhoneNumber;

    public ItemPayBillHistoryBinding(Object bindingComponent, View root, RoundTextView ivHead, TextView tvName, TextView tvPhoneNumber) {
        super(bindingComponent, root, 0);
        this.ivHead = ivHead;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
    }
}
