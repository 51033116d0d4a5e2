/*
 * Exposes the credit pay contract screen's three views as typed fields, set once in the
 * constructor, so code drives them without findViewById; nothing is data-bound.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;

/**
 * One credit pay contract: its title and amount over its transactions.
 */
public abstract class FinanceActivityCreditPayContractDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView contractTitle;
    @NonNull
    public final HFRecyclerView rvContractDetail;

    /**
     * Passing 0 to ViewDataBinding declares no observable fields, so the binding never listens for
     * data changes.
     */
    public FinanceActivityCreditPayContractDetailBinding(Object obj, View view, TextView amountText, TextView contractTitle, HFRecyclerView rvContractDetail) {
        super(obj, view, 0);
        this.amountText = amountText;
        this.contractTitle = contractTitle;
        this.rvContractDetail = rvContractDetail;
    }
}
