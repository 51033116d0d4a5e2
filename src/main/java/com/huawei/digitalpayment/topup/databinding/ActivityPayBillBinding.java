package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPayBillBinding extends ViewDataBinding {

    @NonNull
    public final com.huawei.common.widget.LoadingButton btnNext;

    @NonNull
    public final com.huawei.common.widget.banner.CycleViewPager cycleView;

    @NonNull
    public final com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText etAmount;

    @NonNull
    public final com.huawei.common.widget.input.CommonInputView inputByAccountNumber;

    @NonNull
    public final com.huawei.common.widget.input.CommonInputView inputByServiceNumber;

    @NonNull
    public final com.huawei.common.widget.input.CommonInputView inputMobileNumber;

    @NonNull
    public final android.widget.ImageView ivForOther;

    @NonNull
    public final android.widget.ImageView ivForSelf;

    @NonNull
    public final android.widget.LinearLayout llDepositContainer;

    @NonNull
    public final android.widget.LinearLayout llSetSchedulePayment;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tlContainer;

    @NonNull
    public final android.widget.TextView tvForOther;

    @NonNull
    public final android.widget.TextView tvForSelf;

    @NonNull
    public final android.widget.TextView tvSearchResult;

    public ActivityPayBillBinding(Object bindingComponent, View root, com.huawei.common.widget.LoadingButton btnNext, com.huawei.common.widget.banner.CycleViewPager cycleView, com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText etAmount, com.huawei.common.widget.input.CommonInputView inputByAccountNumber, com.huawei.common.widget.input.CommonInputView inputByServiceNumber, com.huawei.common.widget.input.CommonInputView inputMobileNumber, android.widget.ImageView ivForOther, android.widget.ImageView ivForSelf, android.widget.LinearLayout llDepositContainer, android.widget.LinearLayout llSetSchedulePayment, androidx.recyclerview.widget.RecyclerView recyclerview, com.google.android.material.tabs.TabLayout tlContainer, android.widget.TextView tvForOther, android.widget.TextView tvForSelf, android.widget.TextView tvSearchResult) {
        super(bindingComponent, root, 0);
        this.btnNext = btnNext;
        this.cycleView = cycleView;
        this.etAmount = etAmount;
        this.inputByAccountNumber = inputByAccountNumber;
        this.inputByServiceNumber = inputByServiceNumber;
        this.inputMobileNumber = inputMobileNumber;
        this.ivForOther = ivForOther;
        this.ivForSelf = ivForSelf;
        this.llDepositContainer = llDepositContainer;
        this.llSetSchedulePayment = llSetSchedulePayment;
        this.recyclerview = recyclerview;
        this.tlContainer = tlContainer;
        this.tvForOther = tvForOther;
        this.tvForSelf = tvForSelf;
        this.tvSearchResult = tvSearchResult;
    }
}
