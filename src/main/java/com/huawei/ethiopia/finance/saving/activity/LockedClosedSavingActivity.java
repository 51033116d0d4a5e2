package com.huawei.ethiopia.finance.saving.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.camera.video.internal.d_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedClosedSavingBinding;
import com.huawei.ethiopia.finance.saving.adapter.LockedCloseSavingAccountAdapter;
import com.huawei.ethiopia.finance.saving.viewmodel.LockedClosedSavingViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.loading.LoadingStatusViewFactory;
import data.resource.ActionResultObserver;
import loadstatus.AdapterViewBinder;
import toolbar.ToolbarHelper;

/**
 * The customer's closed locked saving accounts at a funds lender, opened from the locked saving
 * accounts' closed entry. Extras: "fundsLenderId", "productId", "bankCode".
 */
public class LockedClosedSavingActivity extends DataBindingActivity<FinanceActivityLockedClosedSavingBinding, LockedClosedSavingViewModel> {
    public static final int DEFAULT_VALUE = 0;

    public String fundsLenderId;
    public String productId;
    public String bankCode;
    /** The account key the list is queried with. */
    public String queryRequest;
    public LockedCloseSavingAccountAdapter adapter;
    public AdapterViewBinder.LoadingController statusView;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_locked_closed_saving;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.closed), com.huawei.payment.mvvm.R.layout.common_toolbar);
        fundsLenderId = getIntent().getStringExtra("fundsLenderId");
        productId = getIntent().getStringExtra("productId");
        bankCode = getIntent().getStringExtra("bankCode");
        queryRequest = fundsLenderId;

        adapter = new LockedCloseSavingAccountAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        statusView = AdapterViewBinder.create(new LoadingStatusViewFactory()).bind(binding.contentLayout);
        statusView.retryTask = new d_2(this, 3);

        viewModel.closedAccountsLiveData.observe(this, new ActionResultObserver(this, 8));
        viewModel.load(queryRequest, false);
    }
}
