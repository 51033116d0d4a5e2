/*
 * Reads the product type, status and report label from the arguments, puts the contracts list
 * under a loading-state controller, and queries the contracts once the view model's observers are
 * attached. It reloads when the lender's loading flag changes. Deactivation takes two steps: the
 * button opens the PIN screen with request 101, and onActivityResult hands the returned PIN to the
 * view model's deactivateLoan. The controller's retry and both observers are given this fragment.
 */
package com.huawei.ethiopia.finance.loan.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.astp.macle.ui.TaskDispatcher;
import com.huawei.digitalpayment.customer.login_module.biometric.OpenBiometricLoginIdentifyPinActivity;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentLoanContractsBinding;
import com.huawei.ethiopia.finance.loan.adapter.LoanContractGroupAdapter;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceMyTelebirrTelaViewModel;
import com.huawei.ethiopia.finance.resp.ContractsListResp;

import app.loading.LoadingStatusViewFactory;
import app.loan.callback.LoadingFlagCache;
import app.ui.listener.DispatchObserver;
import app.ui.listener.UiStateObserver;
import finance.ui.FinanceContractsObserver;
import loadstatus.AdapterViewBinder;

import java.nio.charset.StandardCharsets;

/**
 * One page of the customer's loan contracts (by "productType" and "contractStatus"), grouped by
 * product. "reportLabel" names the lender in the reports.
 */
public class LoanContractsFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    public FinanceFragmentLoanContractsBinding binding;
    public FinanceMyTelebirrTelaViewModel viewModel;
    public AdapterViewBinder.LoadingController loadingController;
    public LoanContractGroupAdapter adapter;
    public ContractsListResp contractsResp;
    public String productType;
    public String contractStatus;
    public String reportLabel;
    /**
     * Passed as the third argument of queryContracts; nothing in this class sets it, so here it
     * keeps its default false.
     */
    public boolean isRefresh;
    public boolean initialized;

    /**
     * The three values go into the argument Bundle rather than fields, so they come back when the
     * system recreates the fragment.
     */
    public static LoanContractsFragment newInstance(String productType, String contractStatus, String reportLabel) {
        Bundle bundle = new Bundle();
        bundle.putString("productType", productType);
        bundle.putString("contractStatus", contractStatus);
        bundle.putString("reportLabel", reportLabel);
        LoanContractsFragment fragment = new LoanContractsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.finance_fragment_loan_contracts, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments all three stay null, and the first query runs with a null type and
        // status.
        if (getArguments() != null) {
            productType = getArguments().getString("productType");
            contractStatus = getArguments().getString("contractStatus");
            reportLabel = getArguments().getString("reportLabel");
        }
        adapter = new LoanContractGroupAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // Built around contentLayout, which holds the list, so the loading, error and empty views
        // take its place.
        loadingController = AdapterViewBinder.create(new LoadingStatusViewFactory()).bind(binding.contentLayout);
        loadingController.retryTask = new TaskDispatcher(this, 1);
        viewModel = new ViewModelProvider(this).get(FinanceMyTelebirrTelaViewModel.class);
        // Both observers use the view lifecycle owner and are attached before the first query is
        // started.
        viewModel.contractsResult.observe(getViewLifecycleOwner(), new FinanceContractsObserver(this, 0));
        viewModel.deactivateResult.observe(getViewLifecycleOwner(), new DispatchObserver(this, 2));
        // First load of this page's contracts, with the type and status from the arguments.
        viewModel.queryContracts(productType, contractStatus, isRefresh);
        // A loan applied for or repaid sets the lender's flag: the contracts are queried again.
        LoadingFlagCache.instance.loadingFlag(reportLabel).observe(getViewLifecycleOwner(), new UiStateObserver(this, 2));
        // Deactivating the loan service asks for the PIN; the PIN screen answers this page.
        binding.deactivateButton.setOnClickListener(v -> startActivityForResult(
                new Intent(requireContext(), OpenBiometricLoginIdentifyPinActivity.class), 101));
    }

    /** The PIN (request 101, as UTF-8 bytes under "pin") deactivates the loan service. */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold: data present, request 101 from the deactivate button, and
        // RESULT_OK. A cancelled PIN screen or an unrelated request does nothing.
        if (data != null && requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // The PIN screen returns "pin" as a byte array; it is decoded as UTF-8 text before it
            // is handed on, and the second argument is passed as null.
            viewModel.deactivateLoan(new String(data.getByteArrayExtra("pin"), StandardCharsets.UTF_8), null);
        }
    }

    /**
     * After a new list is shown, the page starts again from its first contract.
     */
    public final void updateContractList() {
        // scrollToPosition jumps at once without animation, so a long scroll from the previous
        // list is reset immediately.
        binding.recyclerView.scrollToPosition(0);
    }
}
