/*
 * Runs saving activation in two requests. On create it reads the bank code and funds lender from
 * the intent and sets the title by bank code. It then wires the product list and the Next button,
 * and queries the lender's activatable products. Observers on the view model's two LiveData fields
 * react to the product list and to the subscribe result. When the PIN screen returns on request
 * code 100 and a product has been picked, it posts loading and sends the activation for that
 * product.
 */
package com.huawei.ethiopia.finance.saving.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ClickListenerDispatcher;
import com.huawei.bank.transfer.activity.ResultObserver;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityActiveSavingBinding;
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.ethiopia.finance.saving.adapter.SavingCanActiveProductAdapter;
import com.huawei.ethiopia.finance.saving.repository.ActiveSavingProductRepository;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingActivatableProductRepository;
import com.huawei.ethiopia.finance.saving.viewmodel.ActiveSavingViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.nio.charset.StandardCharsets;

import app.home.callbacks.MultiActionObserver;
import app.resource.Resource;
import app.saving.ui.SavingListener;
import saving.callback.ActiveSavingCallback;
import saving.callback.ActiveSavingListCallback;
import toolbar.ToolbarHelper;

/**
 * Saving activation after the agreement: the lender's ("fundsLenderId") activatable products;
 * Next asks for the PIN (request code 100) and subscribes to the product picked.
 */
@Route(path = "/finance/activeSaving")
public class ActiveSavingActivity extends DataBindingActivity<FinanceActivityActiveSavingBinding, ActiveSavingViewModel> {
    public static final int DEFAULT_INDEX = 0;

    public String bankCode;
    public String fundsLenderId;
    /**
     * Stays null until a product is picked; onActivityResult sends nothing while it is null.
     */
    public SavingActivatableProduct selectedProduct;
    public SavingCanActiveProductAdapter productAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_active_saving;
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        bankCode = getIntent().getStringExtra("bankCode");
        fundsLenderId = getIntent().getStringExtra("fundsLenderId");
        // Only the bank code "CBE" picks the activate_sinq title; any other value, null included,
        // picks activate_sanduq.
        ToolbarHelper.setup(this, getString(TextUtils.equals(bankCode, "CBE") ? R.string.activate_sinq : R.string.activate_sanduq),
                com.huawei.payment.mvvm.R.layout.common_toolbar);
        productAdapter = new SavingCanActiveProductAdapter();
        productAdapter.itemClickListener = new SavingListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(productAdapter);
        binding.btnNext.setOnClickListener(new ClickListenerDispatcher(this, 7));
        viewModel.activatableProductsLiveData.observe(this, new MultiActionObserver(this, 5));
        viewModel.subscribeResultLiveData.observe(this, new ResultObserver(this, 4));
        // Loading is posted before the request is built, so the list observer sees the loading
        // state first.
        viewModel.activatableProductsLiveData.setValue(Resource.loading());
        viewModel.queryRepository = new QuerySavingActivatableProductRepository(true, fundsLenderId);
        viewModel.queryRepository.sendRequest(new ActiveSavingListCallback(viewModel));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four checks must hold: a result intent, request code 100, RESULT_OK and a picked
        // product. Otherwise, for example when the PIN screen is cancelled, nothing is sent.
        if (data != null && requestCode == 100 && resultCode == RESULT_OK && selectedProduct != null) {
            // The PIN comes back as a byte array extra and is decoded as UTF-8 before it goes into
            // the request.
            String pin = new String(data.getByteArrayExtra("pin"), StandardCharsets.UTF_8);
            // Loading is posted to the subscribe result first, so its observer shows progress
            // while the request runs.
            viewModel.subscribeResultLiveData.setValue(Resource.loading());
            viewModel.activeRepository = new ActiveSavingProductRepository(pin, selectedProduct);
            viewModel.activeRepository.sendRequest(new ActiveSavingCallback(viewModel));
        }
    }
}
