/*
 * Reads the lender's arguments, lays a loading-state controller over the content and a product
 * adapter over productList, then attaches observers to three streams of the apply view model and
 * one of the state tracker. Only after that does it ask the tracker for the "finance_loan" state
 * of the lender. The retry of the state controller repeats that same tracker query, so a failed
 * load can be tried again from the state view. The lender id is also handed to the apply view
 * model as its accountKey before any stream is observed.
 */
package com.huawei.ethiopia.finance.loan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.q_2;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.astp.garsarex.ui.ClickListenerDispatcher;
import com.huawei.digitalpayment.customer.login_module.login.ObserverDispatcher;
import com.huawei.digitalpayment.customer.login_module.login.StateObserver;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentApplyLoanBinding;
import com.huawei.ethiopia.finance.loan.adapter.FinanceLoanProductAdapter;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceApplyLoanViewModel;
import com.huawei.ethiopia.finance.od.viewmodel.FinanceStateViewModel;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.ethiopia.finance.resp.FinanceMenu;
import com.huawei.ethiopia.finance.resp.ProductInfo;

import java.util.ArrayList;

import app.home.callbacks.MultiActionObserver;
import app.loading.LoadingStatusViewFactory;
import app.loan.callback.LoadingFlagCache;
import app.torlemex.ClickHandler;
import app.torlemex.ResultObserver;
import app.ui.input.MultiCallbackListener;
import data.resource.ScreenResultObserver;
import loadstatus.AdapterViewBinder;

/**
 * The loan page of a funds lender: while the loan service is inactive it offers the activation;
 * once active, the credit score and limit and the products the customer can apply for (each with
 * its contracts). Arguments: "fundsLenderId", "bankCode" and the service's "financeMenu".
 */
public class ApplyLoanFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_VALUE = 0;

    public FinanceFragmentApplyLoanBinding binding;
    public AdapterViewBinder.LoadingController stateHelper;
    public FinanceStateViewModel tracker;
    public FinanceApplyLoanViewModel viewModel;
    public String fundsLenderId;
    public String bankCode;
    /** The product type the loan events and statements are reported under (the bank code). */
    public String productType;
    /**
     * The service's menu entry from "financeMenu"; null when the fragment has no arguments.
     */
    public FinanceMenu loanInfo;
    public FinanceLoanResp loanResp;
    /**
     * Handed to the product adapter when it is built; the adapter's rows are these products.
     */
    public final ArrayList<ProductInfo> productList = new ArrayList<>();
    public FinanceLoanProductAdapter adapter;
    /** Set by the first refresh event, which only marks the page as set up. */
    public boolean initialized;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container (false), because the fragment manager
        // attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.finance_fragment_apply_loan, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments fundsLenderId, bankCode and loanInfo stay null, and productType
        // becomes null as well.
        if (getArguments() != null) {
            fundsLenderId = getArguments().getString("fundsLenderId");
            bankCode = getArguments().getString("bankCode");
            loanInfo = (FinanceMenu) getArguments().getSerializable("financeMenu");
        }
        // Copied only after the arguments are read, so it takes the bank code just read rather
        // than a null.
        productType = bankCode;
        stateHelper = AdapterViewBinder.create(new LoadingStatusViewFactory()).bind(binding.contentLayout);
        // The lambda reads tracker only when a retry runs, so it does not matter that tracker is
        // assigned further down; a retry before that assignment could not happen because no load
        // has failed yet.
        stateHelper.retryTask = () -> tracker.refresh("finance_loan", fundsLenderId);

        adapter = new FinanceLoanProductAdapter(productList);
        adapter.onExpandListener = new q_2(this);
        adapter.itemCallback = new MultiCallbackListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.emptyLayout.activateButton.setOnClickListener(new ClickListenerDispatcher(this, 6));
        binding.myLoan.setOnClickListener(new ClickHandler(this, 5));

        // A view model scoped to this fragment, so it outlives a view that is recreated while the
        // fragment stays.
        viewModel = new ViewModelProvider(this).get(FinanceApplyLoanViewModel.class);
        // Set right after the model is obtained, before any observer is attached or any query
        // starts.
        viewModel.accountKey = fundsLenderId;
        viewModel.loanResult.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 1));
        viewModel.productResult.observe(getViewLifecycleOwner(), new StateObserver(this, 1));
        viewModel.selectedProductResult.observe(getViewLifecycleOwner(), new ScreenResultObserver(this, 1));
        // A second, separate view model of this fragment; its stateLiveData holds the service
        // state that the retry and the first load both request.
        tracker = new ViewModelProvider(this).get(FinanceStateViewModel.class);
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and
        // start again for a new view.
        tracker.stateLiveData.observe(getViewLifecycleOwner(), new ResultObserver(this, 4));
        // The first load, with the same key pair as the retry task: "finance_loan" and the lender
        // id.
        tracker.refresh("finance_loan", fundsLenderId);
        // An application made from this page raises its bank's flag, and the contracts reload.
        LoadingFlagCache.instance.loadingFlag(bankCode).observe(getViewLifecycleOwner(), new MultiActionObserver(this, 3));
    }
}
