/*
 * Shows one locked saving product and the customer's accounts of it. onCreate reads the product
 * and bank from the intent, and wires the account list, the loading status and the deposit click.
 * It then registers observers on the view model's detail, banner and account-list data and asks
 * the view model to load the detail by the product's id. The account list is not part of that
 * load: onResume queries the bank's saving accounts and hands the answer and the product id to a
 * callback built on the same view model, so the query runs on first open and on every later return
 * to the screen.
 */
package com.huawei.ethiopia.finance.saving.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.camera.video.k_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.astp.garsarex.ui.ViewClickDispatcher;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedSavingProductDetailBinding;
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.ethiopia.finance.resp.TimeSavingProductInfo;
import com.huawei.ethiopia.finance.saving.adapter.LockedSavingAccountAdapter;
import com.huawei.ethiopia.finance.saving.repository.QuerySavingAccountRepository;
import com.huawei.ethiopia.finance.saving.viewmodel.LockedSavingProductDetailViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.listeners.MultiTargetListener;
import app.loading.LoadingStatusViewFactory;
import app.ui.listener.DispatchObserver;
import app.ui.listener.UiStateObserver;
import finance.ui.FinanceContractsObserver;
import loadstatus.AdapterViewBinder;
import saving.callback.LockedProductFilterCallback;
import toolbar.ToolbarHelper;

/**
 * A locked saving product: its name, rate and term, the banner, a deposit into it, and the
 * customer's accounts of it (a tap withdraws from one). Extras: the product as "productDetail"
 * and "bankCode".
 */
public class LockedSavingProductDetailActivity extends DataBindingActivity<FinanceActivityLockedSavingProductDetailBinding, LockedSavingProductDetailViewModel> {
    public static final int DEFAULT_VALUE = 0;
    public static final int defaultCode = 0;

    public SavingActivatableProduct productDetail;
    public String productId;
    public String productUniqueId;
    public String bankCode;
    public TimeSavingProductInfo savingProductInfo;
    public TimeSavingProductInfo.ProductInfoBean productInfoBean;
    public AdapterViewBinder.LoadingController stateLayout;
    public LockedSavingAccountAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_locked_saving_product_detail;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.locked_saving_products), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // The cast needs the "productDetail" extra to be a SavingActivatableProduct; without it
        // the next lines throw a NullPointerException on getProductId, so every caller must put
        // it, as SavingFragment does.
        productDetail = (SavingActivatableProduct) getIntent().getSerializableExtra("productDetail");
        // A missing "bankCode" stays null and is passed as it is to the account query in onResume.
        bankCode = getIntent().getStringExtra("bankCode");
        productId = productDetail.getProductId();
        productUniqueId = productDetail.getProductId();

        adapter = new LockedSavingAccountAdapter();
        adapter.itemClickListener = new MultiTargetListener(this, 3);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The loading status covers contentLayout, the whole product content and not only the
        // account list.
        stateLayout = AdapterViewBinder.create(new LoadingStatusViewFactory()).bind(binding.contentLayout);
        stateLayout.retryTask = new k_2(this, 3);
        binding.depositButton.setOnClickListener(new ViewClickDispatcher(this, 10));

        viewModel.productDetailLiveData.observe(this, new DispatchObserver(this, 3));
        viewModel.bannerListLiveData.observe(this, new UiStateObserver(this, 3));
        viewModel.productListLiveData.observe(this, new FinanceContractsObserver(this, 2));
        // Last step of onCreate, after the three observers are registered; the accounts are not
        // fetched here, because onResume, which runs after onCreate, fetches them.
        viewModel.loadDetail(productUniqueId);
    }

    /** The customer's accounts of this product, again after a deposit or withdrawal. */
    @Override
    protected void onResume() {
        super.onResume();
        // A new repository is built on each resume, so every return starts a fresh query; the bank
        // code goes to the query, and the product id goes with the view model to the callback.
        new QuerySavingAccountRepository(bankCode, false, true).sendRequest(new LockedProductFilterCallback(viewModel, productId));
    }
}
