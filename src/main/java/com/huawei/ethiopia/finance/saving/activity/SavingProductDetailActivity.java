/*
 * Shows one flexible saving product with its transactions and banners, and starts deposits and
 * withdrawals from it. onCreate reads the product code and bank from the intent, wires the
 * transaction list, a loading status over the content and the two button clicks, and registers two
 * observers. It then asks the view model to load the detail by the code. bindProductInfo keeps the
 * loaded product and enables both buttons. startTransaction routes a deposit or a withdrawal to
 * the shared saving transaction page; both use the same bundle, which differs only in the
 * transaction type.
 */
package com.huawei.ethiopia.finance.saving.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ActionClickRouter;
import com.huawei.astp.macle.ui.ClickDispatcher;
import com.huawei.astp.macle.ui.TaskDispatcher;
import com.huawei.digitalpayment.buyairtime.activity.ObserverDispatcher;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.constants.TransactionType;
import com.huawei.ethiopia.finance.databinding.FinanceActivitySavingProductDetailBinding;
import com.huawei.ethiopia.finance.resp.SavingProductInfo;
import com.huawei.ethiopia.finance.saving.adapter.SavingTransactionAdapter;
import com.huawei.ethiopia.finance.saving.viewmodel.SavingProductDetailViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.finance.ui.FinanceUtils;
import app.loading.LoadingStatusViewFactory;
import app.route.RouteUtils;
import app.ui.listener.SwitchingObserver;
import loadstatus.AdapterViewBinder;
import toolbar.ToolbarHelper;

/**
 * A flexible saving product: its transactions (positive amounts) under the loading status, the
 * service banners, and deposit and withdraw. Extras: "productCode" and "bankCode".
 */
@Route(path = "/finance/savingProductDetail")
public class SavingProductDetailActivity extends DataBindingActivity<FinanceActivitySavingProductDetailBinding, SavingProductDetailViewModel> {
    public static final int DEFAULT_CODE = 0;
    public static final int defaultCode = 0;

    public String productCode;
    public String bankCode;
    public SavingProductInfo productInfo;
    public AdapterViewBinder.LoadingController stateLayout;
    public SavingTransactionAdapter transactionAdapter;
    public ViewDataBinding transactionTitleBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_saving_product_detail;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.saving), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // Both extras are used unchecked: a missing productCode reaches loadDetail and the
        // transaction bundle as null.
        productCode = getIntent().getStringExtra("productCode");
        bankCode = getIntent().getStringExtra("bankCode");

        transactionAdapter = new SavingTransactionAdapter();
        binding.transactionList.setLayoutManager(new LinearLayoutManager(this));
        binding.transactionList.setAdapter(transactionAdapter);
        // The loading status covers contentLayout, the whole product content, so a retry reloads
        // the page and not just the list.
        stateLayout = AdapterViewBinder.create(new LoadingStatusViewFactory()).bind(binding.contentLayout);
        stateLayout.retryTask = new TaskDispatcher(this, 3);
        binding.depositButton.setOnClickListener(new ActionClickRouter(this, 12));
        binding.withdrawButton.setOnClickListener(new ClickDispatcher(this, 12));

        viewModel.productDetailLiveData.observe(this, new ObserverDispatcher(this, 8));
        viewModel.bannerListLiveData.observe(this, new SwitchingObserver(this, 9));
        // Called after both observers are registered, as the last step of onCreate.
        viewModel.loadDetail(productCode);
    }

    /** Deposit and withdraw need the loaded product. */
    public void bindProductInfo(SavingProductInfo info) {
        // The buttons are only ever switched on here, never off, so a later reload replaces
        // productInfo and leaves them enabled.
        productInfo = info;
        binding.depositButton.setEnabled(true);
        binding.withdrawButton.setEnabled(true);
    }

    public final void startTransaction(TransactionType type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("transactionType", type);
        // The limit is the home balance read when the button is tapped, not when the page was
        // opened.
        bundle.putString("limitAmountValue", FinanceUtils.getHomeBalance());
        // The product is named by the intent's code, not by the loaded productInfo, so the bundle
        // does not depend on that field.
        bundle.putString("productId", productCode);
        bundle.putString("bankCode", bankCode);
        // The flag is sent as the string "false", not as a boolean, and no minimum opening balance
        // is sent, unlike the locked cards' deposit in SavingFragment.
        bundle.putString("isLocked", "false");
        RouteUtils.route(null, "/finance/savingTransaction", bundle, null);
    }
}
