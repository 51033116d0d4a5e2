/*
 * Abstract data-binding holder for paying a bill. It keeps a banner pager, a tab layout over a
 * recycler list, a search result label, account, phone and contact phone inputs, an amount field,
 * self/other checkbox icons with their labels, a deposit container, a schedule-payment entry and a
 * next button. Every type is written fully qualified instead of imported. The constructor stores
 * its fifteen views in field order.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPayBillBinding extends ViewDataBinding {

    @NonNull
    public final com.huawei.common.widget.LoadingButton nextButton;

    @NonNull
    public final com.huawei.common.widget.banner.CycleViewPager bannerView;

    /**
     * An InputItemEditText from the customer view library, unlike the CommonInputView fields that
     * follow, so the two kinds of field expose different APIs.
     */
    @NonNull
    public final com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText amountInput;

    @NonNull
    public final com.huawei.common.widget.input.CommonInputView accountInput;

    /**
     * contactPhoneInput and phoneInput are both CommonInputView and are adjacent, both here and in
     * the constructor.
     */
    @NonNull
    public final com.huawei.common.widget.input.CommonInputView contactPhoneInput;

    @NonNull
    public final com.huawei.common.widget.input.CommonInputView phoneInput;

    /**
     * The checkbox state is shown by ImageViews, and the paired labels are tvForOther and
     * tvForSelf further down.
     */
    @NonNull
    public final android.widget.ImageView otherCheckbox;

    @NonNull
    public final android.widget.ImageView selfCheckbox;

    @NonNull
    public final android.widget.LinearLayout llDepositContainer;

    /**
     * Declared as a LinearLayout, so it acts as a tappable row rather than a single widget.
     */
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

    /**
     * Fifteen positional arguments, many of which share a type (three CommonInputView, two
     * ImageView, two LinearLayout, three TextView). Only the order links each view to its field.
     */
    public ActivityPayBillBinding(Object bindingComponent, View root, com.huawei.common.widget.LoadingButton nextButton, com.huawei.common.widget.banner.CycleViewPager bannerView, com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText amountInput, com.huawei.common.widget.input.CommonInputView accountInput, com.huawei.common.widget.input.CommonInputView contactPhoneInput, com.huawei.common.widget.input.CommonInputView phoneInput, android.widget.ImageView otherCheckbox, android.widget.ImageView selfCheckbox, android.widget.LinearLayout llDepositContainer, android.widget.LinearLayout llSetSchedulePayment, androidx.recyclerview.widget.RecyclerView recyclerview, com.google.android.material.tabs.TabLayout tlContainer, android.widget.TextView tvForOther, android.widget.TextView tvForSelf, android.widget.TextView tvSearchResult) {
        super(bindingComponent, root, 0);
        this.nextButton = nextButton;
        this.bannerView = bannerView;
        this.amountInput = amountInput;
        this.accountInput = accountInput;
        this.contactPhoneInput = contactPhoneInput;
        this.phoneInput = phoneInput;
        this.otherCheckbox = otherCheckbox;
        this.selfCheckbox = selfCheckbox;
        this.llDepositContainer = llDepositContainer;
        this.llSetSchedulePayment = llSetSchedulePayment;
        this.recyclerview = recyclerview;
        this.tlContainer = tlContainer;
        this.tvForOther = tvForOther;
        this.tvForSelf = tvForSelf;
        this.tvSearchResult = tvSearchResult;
    }
}
