package com.huawei.ethiopia.finance.saving.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.astp.macle.ui.ClickDispatcher;
import com.huawei.astp.macle.ui.TaskDispatcher;
import com.huawei.digitalpayment.buyairtime.activity.ObserverDispatcher;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.constants.TransactionType;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedSavingAccountDetailBinding;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.saving.adapter.SavingTransactionAdapter;
import com.huawei.ethiopia.finance.saving.repository.LockedSavingAccountEntryRepository;
import com.huawei.ethiopia.finance.saving.viewmodel.LockedSavingAccountDetailViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.finance.ui.FinanceUtils;
import app.loading.LoadingStatusViewFactory;
import app.route.RouteUtils;
import app.ui.listener.SwitchingObserver;
import loadstatus.AdapterViewBinder;
import saving.callback.LockedSavingProductCallback;
import toolbar.ToolbarHelper;

/**
 * One locked saving account: its balance, capitalization, rate and maturity, its transactions,
 * and a deposit into it. Extras: the account as "productInfo" and "bankCode".
 */
public class LockedSavingAccountDetailActivity extends DataBindingActivity<FinanceActivityLockedSavingAccountDetailBinding, LockedSavingAccountDetailViewModel> {
    public static final int DEFAULT_CODE = 0;
    public static final int defaultCode = 0;

    public FinanceProductInfo productInfo;
    public String bankCode;
    public AdapterViewBinder.LoadingController stateLayout;
    public SavingTransactionAdapter transactionAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_locked_saving_account_detail;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.locked_saving_products), com.huawei.payment.mvvm.R.layout.common_toolbar);
        productInfo = (FinanceProductInfo) getIntent().getSerializableExtra("productInfo");
        bankCode = getIntent().getStringExtra("bankCode");

        transactionAdapter = new SavingTransactionAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(transactionAdapter);
        stateLayout = AdapterViewBinder.create(new LoadingStatusViewFactory()).bind(binding.contentLayout);
        stateLayout.retryTask = new TaskDispatcher(this, 2);
        binding.depositButton.setOnClickListener(new ClickDispatcher(this, 11));

        viewModel.accountInfoLiveData.observe(this, new ObserverDispatcher(this, 7));
        viewModel.productInfoLiveData.observe(this, new SwitchingObserver(this, 8));
        stateLayout.retryTask.run();
        if (productInfo != null) {
            viewModel.entryRepository = new LockedSavingAccountEntryRepository(productInfo.getAccountNo());
            viewModel.entryRepository.sendRequest(new LockedSavingProductCallback(viewModel));
        }
    }

    /** Opens the deposit or withdrawal of this account, limited by the wallet balance. */
    public final void startTransaction(TransactionType type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("transactionType", type);
        bundle.putString("limitAmountValue", FinanceUtils.getHomeBalance());
        bundle.putString("productId", productInfo.getProductId());
        bundle.putString("accountNo", productInfo.getAccountNo());
        bundle.putString("bankCode", bankCode);
        bundle.putString("isLocked", "true");
        RouteUtils.route(null, "/finance/savingTransaction", bundle, null);
    }
}
