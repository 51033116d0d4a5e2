/*
 * Abstract data-binding holder for buying airtime. It keeps a banner pager, an input for the
 * number being topped up plus a separate input for the user's own number, self/other toggles (icon
 * and label), a list of preset amounts, a free amount input, an empty-state view and a next
 * button.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.common.widget.input.CommonInputView;

public abstract class ActivityBuyAirTimeBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton btnNext;

    @NonNull
    public final CycleViewPager cycleView;

    @NonNull
    public final View emptyview;

    @NonNull
    public final CommonInputView inputMobileNumber;

    @NonNull
    public final CommonInputView inputSetAmount;

    @NonNull
    public final ImageView ivForOther;

    @NonNull
    public final ImageView ivForSelf;

    /**
     * The list of preset amounts. Its position among the arguments separates the two earlier
     * CommonInputView parameters from selfMobileNumber.
     */
    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final CommonInputView selfMobileNumber;

    @NonNull
    public final TextView tvForOther;

    @NonNull
    public final TextView tvForSelf;

    /**
     * Four CommonInputView parameters are split across the list (inputMobileNumber and
     * inputSetAmount early, selfMobileNumber late). Swapping any of them compiles, so any caller
     * must keep this exact order.
     */
    public ActivityBuyAirTimeBinding(Object bindingComponent, View root, LoadingButton btnNext, CycleViewPager cycleView, View emptyview, CommonInputView inputMobileNumber, CommonInputView inputSetAmount, ImageView ivForOther, ImageView ivForSelf, RecyclerView recyclerview, CommonInputView selfMobileNumber, TextView tvForOther, TextView tvForSelf) {
        super(bindingComponent, root, 0);
        this.btnNext = btnNext;
        this.cycleView = cycleView;
        this.emptyview = emptyview;
        this.inputMobileNumber = inputMobileNumber;
        this.inputSetAmount = inputSetAmount;
        this.ivForOther = ivForOther;
        this.ivForSelf = ivForSelf;
        this.recyclerview = recyclerview;
        this.selfMobileNumber = selfMobileNumber;
        this.tvForOther = tvForOther;
        this.tvForSelf = tvForSelf;
    }
}
