/*
 * Declares typed view fields for the transfer-to-wallet layout, filled once by a subclass that
 * finds the views and calls this constructor. tvViewAll, layoutEmpty and btnConfirm are plain
 * Views, so anything beyond listeners, visibility and layout needs a cast.
 */
package com.huawei.bank.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.common.widget.input.CommonInputView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_transfer_to_wallet: bank and account inputs, the recent transfers and the confirm button.
 */
public abstract class ActivityTransferToWalletBinding extends ViewDataBinding {

    @NonNull
    public final CommonInputView inputBank;

    @NonNull
    public final CommonInputView inputAccount;

    @NonNull
    public final View tvViewAll;

    @NonNull
    public final RecyclerView rvRecent;

    @NonNull
    public final View layoutEmpty;

    @NonNull
    public final View btnConfirm;

    @NonNull
    public final CycleViewPager recentAccounts;

    public ActivityTransferToWalletBinding(Object obj, View view, CommonInputView inputBank, CommonInputView inputAccount, View tvViewAll, RecyclerView rvRecent, View layoutEmpty, View btnConfirm, CycleViewPager recentAccounts) {
        // The 0 tells ViewDataBinding that no observable fields are tracked; obj is the binding
        // component passed through by the subclass.
        super(obj, view, 0);
        this.inputBank = inputBank;
        this.inputAccount = inputAccount;
        this.tvViewAll = tvViewAll;
        this.rvRecent = rvRecent;
        this.layoutEmpty = layoutEmpty;
        this.btnConfirm = btnConfirm;
        this.recentAccounts = recentAccounts;
    }
}
