package com.huawei.requestmoney.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;

public abstract class ActivityRequestMoneyPartialAmountBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton btnConfirm;

    @NonNull
    public final InputItemEditText etAmount;

    @NonNull
    public final RoundImageView ivAvatar;

    @NonNull
    public final ImageView ivPartialAmount;

    @NonNull
    public final ImageView ivTotalAmount;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RoundConstraintLayout rlPartialAmountContainer;

    @NonNull
    public final RoundConstraintLayout rlTotalAmountContainer;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvName;

    public ActivityRequestMoneyPartialAmountBinding(Object bindingComponent, View root, LoadingButton btnConfirm, InputItemEditText etAmount, RoundImageView ivAvatar, ImageView ivPartialAmount, ImageView ivTotalAmount, RecyclerView recyclerView, RoundConstraintLayout rlPartialAmountContainer, RoundConstraintLayout rlTotalAmountContainer, TextView tvAmount, TextView tvCurrency, TextView tvName) {
        super(bindingComponent, root, 0);
        this.btnConfirm = btnConfirm;
        this.etAmount = etAmount;
        this.ivAvatar = ivAvatar;
        this.ivPartialAmount = ivPartialAmount;
        this.ivTotalAmount = ivTotalAmount;
        this.recyclerView = recyclerView;
        this.rlPartialAmountContainer = rlPartialAmountContainer;
        this.rlTotalAmountContainer = rlTotalAmountContainer;
        this.tvAmount = tvAmount;
        this.tvCurrency = tvCurrency;
        this.tvName = tvName;
    }
}
