/*
 * Declares typed view fields for the transfer-to-bank layout and leaves finding the views and the
 * binding pass to a subclass, which calls this constructor. Each field is set once and never
 * reassigned. btnNext, emptyView and tvRecentMore are plain Views, so anything beyond listeners,
 * visibility and layout needs a cast.
 */
package com.huawei.bank.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.common.widget.input.CommonInputView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_transfer_to_bank: bank and account inputs, the recent transfers and the next button.
 */
public abstract class ActivityTransferToBankBinding extends ViewDataBinding {

    @NonNull
    public final CommonInputView etBank;

    @NonNull
    public final CommonInputView etAccountNumber;

    @NonNull
    public final View tvRecentMore;

    @NonNull
    public final RecyclerView rvRecent;

    @NonNull
    public final View emptyView;

    @NonNull
    public final View btnNext;

    @NonNull
    public final CycleViewPager recentAccountsView;

    public ActivityTransferToBankBinding(Object obj, View view, CommonInputView etBank, CommonInputView etAccountNumber, View tvRecentMore, RecyclerView rvRecent, View emptyView, View btnNext, CycleViewPager recentAccountsView) {
        // The 0 tells ViewDataBinding that no observable fields are tracked; obj is the binding
        // component the subclass passes through.
        super(obj, view, 0);
        this.etBank = etBank;
        this.etAccountNumber = etAccountNumber;
        this.tvRecentMore = tvRecentMore;
        this.rvRecent = rvRecent;
        this.emptyView = emptyView;
        this.btnNext = btnNext;
        this.recentAccountsView = recentAccountsView;
    }
}
