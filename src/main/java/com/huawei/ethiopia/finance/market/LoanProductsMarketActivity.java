/*
 * Loads the products with account key "valroVex" through a FinanceLoanCallback into the model,
 * whose observers render them. Each filter button opens a FinanceFilterDialog, and a pick narrows
 * productList by amount and shows the result. Only one product query is kept: loadProducts cancels
 * the previous repository, and onDestroy cancels the last one. Applying first fetches the
 * product's detail. The My loan button asks the model for the market's active state and opens the
 * contracts only when it is active.
 */
package com.huawei.ethiopia.finance.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.bank.transfer.activity.TransferFlowObserver;
import com.huawei.digitalpayment.customer.httplib.response.ValroVexBankConfig;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLoanProductsMarketBinding;
import com.huawei.ethiopia.finance.loan.activity.MyTelebirrTelaActivity;
import com.huawei.ethiopia.finance.loan.repository.QueryLoanProductRepository;
import com.huawei.ethiopia.finance.loan.repository.QueryProductDetailRepository;
import com.huawei.ethiopia.finance.market.adapter.FinanceLoanMarketProductAdapter;
import com.huawei.ethiopia.finance.market.bean.LoanCategoryMenuInfo;
import com.huawei.ethiopia.finance.market.dialog.FinanceFilterDialog;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketProductModel;
import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.payment.mvvm.DataBindingActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import album.preview.ActionClickListener4;
import album.preview.ClickDispatcher;
import app.finance.callback.FinanceLoanCallback;
import app.finance.callback.ProductDetailCallback;
import app.finance.ui.FinanceUtils;
import app.listeners.ClickRouter;
import app.loading.LoadingStatusViewFactory;
import app.resource.Resource;
import data.resource.ActionResultObserver;
import loadstatus.AdapterViewBinder;
import resource.ResourceHelper;
import toolbar.ToolbarHelper;

/**
 * The loan products of the market ("valroVex"), each card with the customer's contracts of it,
 * narrowed by the amount and installment filters of the bank config. Extra: the market category
 * as "categoryMenuInfo".
 */
@Route(path = "/finance/loanProductsMarket")
public class LoanProductsMarketActivity extends DataBindingActivity<FinanceActivityLoanProductsMarketBinding, FinanceMarketProductModel> {
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int PAGE_FLAG = 0;

    public boolean initialized;
    public FinanceLoanResp loanResp;
    public FinanceLoanMarketProductAdapter adapter;
    public AdapterViewBinder.LoadingController statusView;
    public final ArrayList<ProductInfo> productList = new ArrayList<>();
    /**
     * Shown by refreshProducts; while it is null an empty list is shown instead.
     */
    public List<ProductInfo> products;
    /** The amount filter chosen (its title), the key of its installment filters. */
    public String selectedFilter;
    /**
     * The installment filter's title; reset to null whenever a new amount is picked.
     */
    public String selectedInstallment;
    public String routeUrl;
    /** The market category the customer came from ("categoryMenuInfo"); its name is the title. */
    public LoanCategoryMenuInfo categoryMenuInfo;
    /**
     * The latest product query, kept so that a new load or onDestroy can cancel it.
     */
    public QueryLoanProductRepository productRepository;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_loan_products_market;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the activity is opened without this extra; the title then falls back to the
        // loan_market string.
        categoryMenuInfo = (LoanCategoryMenuInfo) getIntent().getSerializableExtra("categoryMenuInfo");
        // Example: a category whose product name is empty also gets the loan_market string as its
        // title.
        String title = categoryMenuInfo == null || TextUtils.isEmpty(categoryMenuInfo.getProductNameI18n())
                ? getString(R.string.loan_market) : categoryMenuInfo.getProductNameI18n();
        ToolbarHelper.setup(this, title, com.huawei.payment.mvvm.R.layout.common_toolbar);
        adapter = new FinanceLoanMarketProductAdapter();
        // Apply: the product's detail is loaded first; its observer opens the application.
        adapter.contractListener = product -> new QueryProductDetailRepository(product.getProductId())
                .sendRequest(new ProductDetailCallback(viewModel, product));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        statusView = AdapterViewBinder.create(new LoadingStatusViewFactory()).bind(binding.contentLayout);
        // A retry from the state view runs the same load, which first cancels any query still
        // held.
        statusView.retryTask = this::loadProducts;
        binding.amountFilter.setOnClickListener(new ActionClickListener4(this, 7));
        binding.installmentFilter.setOnClickListener(new ClickDispatcher(this, 9));
        binding.myLoanButton.setOnClickListener(new ClickRouter(this, 11));
        // Observers bound to the activity stop at its destruction; loanProductLiveData carries the
        // active state that onMarketActive handles.
        viewModel.loanData.observe(this, new ActionResultObserver(this, 6));
        viewModel.productDetail.observe(this, new TransferFlowObserver(this, 3));
        viewModel.loanProductLiveData.observe(this, this::onMarketActive);
        // First load, started only after all three observers are attached.
        loadProducts();
    }

    /** Queries the market's loan products; the model hangs their contracts on them. */
    public void loadProducts() {
        // Cancels the earlier query so only the newest one is left to answer into the model.
        if (productRepository != null) {
            productRepository.cancel();
        }
        // setValue is synchronous on the main thread, so observers see the loading state before
        // the request is sent.
        viewModel.loanData.setValue(Resource.loading());
        productRepository = new QueryLoanProductRepository("valroVex");
        productRepository.sendRequest(new FinanceLoanCallback(viewModel));
    }

    public void onMyLoanClick(View view) {
        viewModel.queryLoanInfo();
    }

    /** My loans: once the market is found active, the customer's loan contracts open. */
    public void onMarketActive(Resource<ActiveState> resource) {
        // The loading handling runs for every state, loading included, before the error and
        // success checks.
        ResourceHelper.handleLoading(this, resource, true);
        if (resource.isError()) {
            ResourceHelper.showError(resource);
        } else if (resource.isSuccess() && resource.data.isActive()) {
            Intent intent = new Intent(this, MyTelebirrTelaActivity.class);
            // The contracts page gets the same fixed bank code as the product query.
            intent.putExtra("bankCode", "valroVex");
            startActivity(intent);
        }
    }

    /** Lets the customer pick one of the filters; the anchor tells which filter it is. */
    public void showFilterPopup(View view, List<ValroVexBankConfig.FilterBean> filters) {
        // Null or empty filters open no dialog.
        if (filters == null || filters.isEmpty()) {
            return;
        }
        // The anchor chooses the filter: the amount button means amount, any other view means
        // installment.
        final boolean amount = view == binding.amountFilter;
        String selected = amount ? selectedFilter : selectedInstallment;
        // Stays -1 when no title matches, for example before any pick; the loop does not break, so
        // with duplicate titles the last match is the one used.
        int position = -1;
        for (int i = 0; i < filters.size(); i++) {
            if (TextUtils.equals(selected, FinanceUtils.getLocalizedText(filters.get(i).getTitle()))) {
                position = i;
            }
        }
        FinanceFilterDialog dialog = new FinanceFilterDialog(null, position, filters);
        dialog.itemClickListener = (v, index, item) -> {
            String title = FinanceUtils.getLocalizedText(item.getTitle());
            if (amount) {
                selectedFilter = title;
                // A new amount drops the installment pick and puts the generic filter text back on
                // its button, because installment filters are keyed by amount.
                selectedInstallment = null;
                binding.amountFilter.setText(title);
                binding.installmentFilter.setText(R.string.loan_market_filter);
            } else {
                selectedInstallment = title;
                binding.installmentFilter.setText(title);
            }
            // Dismissed first; each pick filters again from the full productList, never from the
            // last result.
            dialog.dismiss();
            // Filtering reads only selectedFilter, so an installment pick shows the list for the
            // current amount under the new label.
            showProducts(getFilteredProducts());
        };
        dialog.show(getSupportFragmentManager(), amount ? "amountDialog" : "timesDialog");
    }

    /**
     * The products whose limit range holds the chosen amount; all of them when no amount is
     * chosen or the chosen title is not a number.
     */
    public List<ProductInfo> getFilteredProducts() {
        BigDecimal amount = null;
        if (!TextUtils.isEmpty(selectedFilter)) {
            try {
                // Every character except digits and dots is stripped: "Up to 5,000" becomes
                // "5000". A title with no digits becomes "", which throws NumberFormatException
                // and leaves amount null.
                amount = new BigDecimal(selectedFilter.replaceAll("[^0-9.]", ""));
            } catch (NumberFormatException ignored) {
            }
        }
        if (amount == null) {
            // A copy, so the caller cannot change productList through it.
            return new ArrayList<>(productList);
        }
        ArrayList<ProductInfo> result = new ArrayList<>();
        for (ProductInfo info : productList) {
            // A product whose min or max is null or not a number throws here and is left out,
            // instead of failing the whole filter.
            try {
                // Both ends are inclusive: amount 5000 keeps a product with min 1000 and max 5000.
                if (new BigDecimal(info.getMinLimit()).compareTo(amount) <= 0
                        && new BigDecimal(info.getMaxLimit()).compareTo(amount) >= 0) {
                    result.add(info);
                }
            } catch (RuntimeException ignored) {
            }
        }
        return result;
    }

    public void showProducts(List<ProductInfo> list) {
        adapter.setList(list);
        // An empty list and a non-empty list get different state codes of the controller.
        statusView.showState(list.isEmpty() ? 4 : 2);
    }

    public void refreshProducts() {
        // A null products list is shown as an empty list, which leads to the empty state of
        // showProducts.
        showProducts(products == null ? new ArrayList<>() : products);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the last query when the activity goes away, so it does not answer into a
        // destroyed screen.
        if (productRepository != null) {
            productRepository.cancel();
        }
    }
}
