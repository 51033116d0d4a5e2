/*
 * Lists the loan categories taken from the first entry of a menu response passed in the fragment
 * arguments, and opens a products page for the category the user taps. onCreateView inflates the
 * binding first, and onViewCreated then uses it. onViewCreated reads the serializable
 * "ChildFuncMenu" argument, takes the child menus of the first menu item and shows them through
 * LoanCategoryMarketAdapter. A tap puts the chosen LoanCategoryMenuInfo into a Bundle under
 * "categoryMenuInfo" and routes to "/finance/loanProductsMarket". onViewCreated also observes
 * loanProductLiveData and binds a loading controller to the recycler view.
 */
package com.huawei.ethiopia.finance.market.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.k_2;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.loading.LoadingStatusViewFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentValroVexBinding;
import com.huawei.ethiopia.finance.market.adapter.LoanCategoryMarketAdapter;
import com.huawei.ethiopia.finance.market.bean.FinanceMenuItemInfo;
import com.huawei.ethiopia.finance.market.bean.FinanceMenuResp;
import com.huawei.ethiopia.finance.market.bean.LoanCategoryMenuInfo;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketProductModel;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import app.home.callbacks.MultiActionObserver;

import app.route.RouteUtils;

import loadstatus.AdapterViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * loan category home page
 *
 */
public class ValroVexCategoryFragment extends Fragment {
    public static final int DEFAULT_VALUE;

    /**
     * The same list instance is given to the adapter, so a click position indexes straight into
     * it.
     */
    public ArrayList<LoanCategoryMenuInfo> categories;
    public LoanCategoryMarketAdapter categoryAdapter;
    public LoanCategoryMenuInfo selectedCategory;
    public List<FinanceMenuItemInfo> menuItems;
    public FinanceMarketProductModel productModel;
    public FinanceMenuResp menuResponse;
    public AdapterViewBinder.LoadingController request;

    public FinanceFragmentValroVexBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 with RESULT_OK and non-null data is handled. Every other result
        // goes only to super.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            // A "bankCode" extra equal to "valroVex" opens the transaction result page; other
            // values only log.
            if ("valroVex".equals(data.getStringExtra("bankCode"))) {
                RouteUtils.route(null, "/finance/transactionResult", null, null);
            }
            // Logged for every handled result, whether or not the route above ran.
            ChatLogger.logDebug("ApplyLoanFragment REQUEST_CODE_REPAYfinanceMarket");
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (null != getArguments()) {
            // The argument is cast from Serializable to FinanceMenuResp and stays null when there
            // are no arguments.
            menuResponse = (FinanceMenuResp) getArguments().getSerializable("ChildFuncMenu");
        }
        productModel = new ViewModelProvider(this).get(FinanceMarketProductModel.class);
        // Needs menuResponse to be set, so the fragment must be created with a "ChildFuncMenu"
        // argument or this line throws a NullPointerException.
        menuItems = menuResponse.getValroVexMenuList();

        // A null or empty menu list stops setup, leaving the adapter, observer and loading controller
        // unset.
        if (menuItems == null || menuItems.isEmpty()) {
            return;
        }
        // Only the first menu item is used; any further entries are ignored.
        FinanceMenuItemInfo category = menuItems.get(0);
        if (category == null) {
            return;
        }
        categories = category.getChildMenus();
        categoryAdapter = new LoanCategoryMarketAdapter();
        categoryAdapter.setList(categories);
        binding.recyclerView.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Stored in a field before the null check, so a null entry at that position also
                // clears the previous selection.
                selectedCategory = categories.get(position);
                if (selectedCategory == null) {
                    return;
                }
                Bundle valroVexBundle = new Bundle();
                valroVexBundle.putSerializable("categoryMenuInfo", selectedCategory);
                RouteUtils.route(null, "/finance/loanProductsMarket", valroVexBundle, null);
            }
        });
        // Observed with the view lifecycle owner, so updates stop once the fragment's view is
        // destroyed.
        productModel.loanProductLiveData.observe(getViewLifecycleOwner(), new MultiActionObserver(this, 4));
        // Binds loading-state views to the recycler view. The controller is kept in request so it
        // can be used after setup.
        AdapterViewBinder.LoadingController controller = AdapterViewBinder.create(new LoadingStatusViewFactory())
            .bind(binding.recyclerView);
        controller.retryTask = new k_2(this, 6);
        request = controller;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Inflated here so that binding is ready before onViewCreated, which the fragment
        // lifecycle always calls afterwards.
        binding = DataBindingUtil.inflate(inflater, R.layout.finance_fragment_finance_market, container, false);
        return binding.getRoot();
    }
}
