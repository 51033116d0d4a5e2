/*
 * Abstract data-binding holder for paying a merchant. It keeps a banner pager, merchant ID,
 * operator ID and amount inputs, a delete icon, voucher and pay-for-merchant rows with their
 * lines, a list of recent entries with a title and an empty-record area, and a nested scroll view
 * around them. The constructor stores fifteen views.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPayForMerchantBinding extends ViewDataBinding {

    /**
     * applyVoucherLine and payForMerchantLine are both RoundTextView, so swapping them compiles
     * without error.
     */
    @NonNull
    public final com.huawei.common.widget.round.RoundTextView applyVoucherLine;

    @NonNull
    public final com.huawei.common.widget.LoadingButton btnNext;

    @NonNull
    public final com.huawei.common.widget.banner.CycleViewPager cycleView;

    @NonNull
    public final com.huawei.common.widget.input.CommonInputView inputMerchantId;

    @NonNull
    public final com.huawei.common.widget.input.CommonInputView inputOperatorId;

    @NonNull
    public final com.huawei.common.widget.input.CommonInputView inputSetAmount;

    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.LinearLayout llNoRecord;

    /**
     * Typed as a plain View, and it is the one field whose constructor position differs from its
     * declaration position.
     */
    @NonNull
    public final View listTitle;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedSl;

    @NonNull
    public final com.huawei.common.widget.round.RoundTextView payForMerchantLine;

    @NonNull
    public final com.huawei.common.widget.round.RoundLinearLayout payForMerchantRL;

    /**
     * A RoundRecyclerView listing recent entries, with llNoRecord as the separate area for when
     * there are none.
     */
    @NonNull
    public final com.huawei.common.widget.round.RoundRecyclerView recentRv;

    @NonNull
    public final android.widget.TextView tvApplyVoucher;

    @NonNull
    public final android.widget.TextView tvPayForMerchant;

    /**
     * listTitle comes last in the parameter list, after tvPayForMerchant, even though it is
     * declared between llNoRecord and nestedSl. Callers must follow this parameter order, not the
     * field order.
     */
    public ActivityPayForMerchantBinding(Object bindingComponent, View root, com.huawei.common.widget.round.RoundTextView applyVoucherLine, com.huawei.common.widget.LoadingButton btnNext, com.huawei.common.widget.banner.CycleViewPager cycleView, com.huawei.common.widget.input.CommonInputView inputMerchantId, com.huawei.common.widget.input.CommonInputView inputOperatorId, com.huawei.common.widget.input.CommonInputView inputSetAmount, android.widget.ImageView ivDelete, android.widget.LinearLayout llNoRecord, androidx.core.widget.NestedScrollView nestedSl, com.huawei.common.widget.round.RoundTextView payForMerchantLine, com.huawei.common.widget.round.RoundLinearLayout payForMerchantRL, com.huawei.common.widget.round.RoundRecyclerView recentRv, android.widget.TextView tvApplyVoucher, android.widget.TextView tvPayForMerchant, View listTitle) {
        super(bindingComponent, root, 0);
        this.applyVoucherLine = applyVoucherLine;
        this.btnNext = btnNext;
        this.cycleView = cycleView;
        this.inputMerchantId = inputMerchantId;
        this.inputOperatorId = inputOperatorId;
        this.inputSetAmount = inputSetAmount;
        this.ivDelete = ivDelete;
        this.llNoRecord = llNoRecord;
        // Assigned here in declaration order, which is independent of where listTitle appears
        // among the parameters.
        this.listTitle = listTitle;
        this.nestedSl = nestedSl;
        this.payForMerchantLine = payForMerchantLine;
        this.payForMerchantRL = payForMerchantRL;
        this.recentRv = recentRv;
        this.tvApplyVoucher = tvApplyVoucher;
        this.tvPayForMerchant = tvPayForMerchant;
    }
}
