/*
 * Abstract data-binding holder for a bill details screen. It keeps the customer name and total
 * amount labels, an amount input, a self/other choice (text and icons), a recycler that can carry
 * headers and footers, the scroll view around them, an empty-state view and a next button. The
 * constructor only stores what it is given.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.common.widget.round.RoundLinearLayout;

public abstract class ActivityBillDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton btnNext;

    /**
     * Declared as a plain View, so any widget type in the layout can fill this slot.
     */
    @NonNull
    public final View emptyview;

    @NonNull
    public final CommonInputView inputAmount;

    @NonNull
    public final ImageView ivForOther;

    @NonNull
    public final ImageView ivForTotal;

    @NonNull
    public final HFRecyclerView recyclerview;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvForOther;

    @NonNull
    public final TextView tvForSelf;

    @NonNull
    public final TextView tvTotalBillAmount;

    /**
     * Arguments are positional and follow the field order. Three TextViews sit side by side at the
     * end, so passing them in the wrong order still compiles but wires the wrong label to each
     * field.
     */
    public ActivityBillDetailsBinding(Object bindingComponent, View root, LoadingButton btnNext, View emptyview, CommonInputView inputAmount, ImageView ivForOther, ImageView ivForTotal, HFRecyclerView recyclerview, ScrollView scrollView, TextView tvCustomerName, TextView tvForOther, TextView tvForSelf, TextView tvTotalBillAmount) {
        super(bindingComponent, root, 0);
        this.btnNext = btnNext;
        this.emptyview = emptyview;
        this.inputAmount = inputAmount;
        this.ivForOther = ivForOther;
        this.ivForTotal = ivForTotal;
        this.recyclerview = recyclerview;
        this.scrollView = scrollView;
        this.tvCustomerName = tvCustomerName;
        this.tvForOther = tvForOther;
        this.tvForSelf = tvForSelf;
        this.tvTotalBillAmount = tvTotalBillAmount;
    }
}
