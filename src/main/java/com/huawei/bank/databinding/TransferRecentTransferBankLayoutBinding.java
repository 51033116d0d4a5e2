/*
 * Abstract binding for the recent-transfer bank layout that exposes its rounded recycler view; no
 * observable fields are registered, so the field count passed to ViewDataBinding is 0.
 */
package com.huawei.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;

public abstract class TransferRecentTransferBankLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RoundRecyclerView rvRecyclerView;

    public TransferRecentTransferBankLayoutBinding(Object bindingComponent, View root, RoundRecyclerView rvRecyclerView) {
        super(bindingComponent, root, 0);
        this.rvRecyclerView = rvRecyclerView;
    }
}
