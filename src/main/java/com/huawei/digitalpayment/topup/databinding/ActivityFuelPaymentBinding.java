/*
 * Abstract data-binding holder for the fuel payment list screen. It keeps a recycler list, a
 * currency label, a receive-number label and a next button, and stores them as passed.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.huawei.common.widget.LoadingButton;

public abstract class ActivityFuelPaymentBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton btnNext;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvReceiveNum;

    /**
     * Both labels are TextViews passed one after the other, so their argument order decides which
     * field gets which view.
     */
    public ActivityFuelPaymentBinding(Object bindingComponent, View root, LoadingButton btnNext, RecyclerView recyclerview, TextView tvCurrency, TextView tvReceiveNum) {
        super(bindingComponent, root, 0);
        this.btnNext = btnNext;
        this.recyclerview = recyclerview;
        this.tvCurrency = tvCurrency;
        this.tvReceiveNum = tvReceiveNum;
    }
}
