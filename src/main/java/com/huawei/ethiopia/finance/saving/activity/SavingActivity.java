package com.huawei.ethiopia.finance.saving.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.astp.garsarex.ui.ClickDispatcher3;
import com.huawei.bank.transfer.activity.ViewActionObserver;
import com.huawei.bank.transfer.activity.ViewStateObserver2;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivitySavingBinding;
import com.huawei.ethiopia.finance.saving.adapter.SavingProductAdapter;
import com.huawei.ethiopia.finance.saving.repository.DeactivateSavingProductRepository;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingAccountRepository;
import com.huawei.ethiopia.finance.saving.viewmodel.SavingViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.nio.charset.StandardCharsets;

import app.finance.ui.BankInfo;
import app.loading.LoadingStatusViewFactory;
import app.resource.Resource;
import loadstatus.AdapterViewBinder;
import saving.callback.SavingFinanceListCallback;
import saving.callback.DeactivateSavingCallback;
import toolbar.ToolbarHelper;

/**
 * The saving home of one funds lender ("fundsLenderId"): the customer's saving products, and the
 * deactivation of the saving service behind a tip and the PIN screen.
 */
@Route(path = "/finance/savingHome")
public class SavingActivity extends DataBindingActivity<FinanceActivitySavingBinding, SavingViewModel> {
    public static int status;
    public static final int DEFAULT_CODE = 0;

    public String fundsLenderId;
    public SavingProductAdapter adapter;
    public AdapterViewBinder.LoadingController loadingController;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_saving;
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ToolbarHelper.setup(this, getString(R.string.saving), com.huawei.payment.mvvm.R.layout.common_toolbar);
        fundsLenderId = getIntent().getStringExtra("fundsLenderId");
        // The routes name the lender in their query ("/finance/savingHome?fundsLenderId=…"), which
        // ARouter hands on only in the raw URI, as this route declares no parameters.
        String rawUri = getIntent().getStringExtra(ARouter.RAW_URI);
        Uri route = rawUri != null ? Uri.parse(rawUri) : null;
        if (fundsLenderId == null && route != null) {
            fundsLenderId = route.getQueryParameter("fundsLenderId");
        }
        // The lender's bank: the route's "bankCode" and "bankName" where it names them (the Apps tab's entry), else the
        // bank whose finance page is open; its products' cards, and the deposit's result and Finished, keep to it.
        if (route != null && route.getQueryParameter("bankCode") != null) {
            BankInfo.instance.bankCode = route.getQueryParameter("bankCode");
            BankInfo.instance.bankName = route.getQueryParameter("bankName");
        }
        adapter = new SavingProductAdapter(this, BankInfo.instance.bankCode);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        loadingController = AdapterViewBinder.create(new LoadingStatusViewFactory()).bind(binding.recyclerView);
        loadingController.retryTask = this::loadProducts;
        binding.btnDeactivate.setOnClickListener(new ClickDispatcher3(this, 7));
        viewModel.financeProductsLiveData.observe(this, new ViewStateObserver2(this, 5));
        viewModel.deactivateResultLiveData.observe(this, new ViewActionObserver(this, 4));
        loadProducts();
    }

    public final void loadProducts() {
        viewModel.financeProductsLiveData.setValue(Resource.loading());
        viewModel.queryRepository = new QuerySavingAccountRepository(fundsLenderId, false, true);
        viewModel.queryRepository.sendRequest(new SavingFinanceListCallback(viewModel));
    }

    /**
     * The PIN screen (request code 100) hands back the PIN as UTF-8 bytes under "pin"; the saving
     * service is then deactivated with it.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 100 && resultCode == RESULT_OK) {
            String pin = new String(data.getByteArrayExtra("pin"), StandardCharsets.UTF_8);
            viewModel.deactivateResultLiveData.setValue(Resource.loading());
            viewModel.deactivateRepository = new DeactivateSavingProductRepository(pin, fundsLenderId);
            viewModel.deactivateRepository.sendRequest(new DeactivateSavingCallback(viewModel));
        }
    }
}
