/*
 * Builds the saving page of one funds lender inside a host activity. onViewCreated reads the
 * arguments and sets up two lists: the customer's saving products, and the locked products with a
 * header and footer around them. It also wires the loading status and the header, activation and
 * deactivation clicks. It then observes four LiveData sources on two fragment-scoped view models
 * and starts by refreshing the lender's "finance_saving" state. Taps on locked cards leave the
 * page: one opens LockedSavingProductDetailActivity, the other routes a deposit bundle to the
 * saving transaction page. The deactivation ends in onActivityResult, which sends the PIN through
 * the saving view model.
 */
package com.huawei.ethiopia.finance.saving.activity;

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

import com.huawei.astp.garsarex.ui.ActionClickListener;
import com.huawei.bank.transfer.activity.ContractFlowObserver;
import com.huawei.bank.transfer.activity.LoginFinanceFlowObserver;
import com.huawei.bank.transfer.activity.TransferFlowObserver;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.constants.TransactionType;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentSavingBinding;
import com.huawei.ethiopia.finance.databinding.FinanceLayoutLockedSavingFooterBinding;
import com.huawei.ethiopia.finance.databinding.FinanceLayoutLockedSavingHeaderBinding;
import com.huawei.ethiopia.finance.od.viewmodel.FinanceStateViewModel;
import com.huawei.ethiopia.finance.resp.FinanceMenu;
import com.huawei.ethiopia.finance.saving.adapter.LockedSavingProductAdapter;
import com.huawei.ethiopia.finance.saving.adapter.SavingProductAdapter;
import com.huawei.ethiopia.finance.saving.repository.DeactivateSavingProductRepository;
import com.huawei.ethiopia.finance.saving.viewmodel.SavingViewModel;

import app.engine.launch.ViewClickDispatcher;
import app.finance.ui.FinanceUtils;
import app.loading.LoadingStatusViewFactory;
import app.resource.Resource;
import app.route.RouteUtils;
import app.torlemex.ClickDispatcher2;
import app.torlemex.ResultObserver;
import loadstatus.AdapterViewBinder;
import saving.callback.DeactivateSavingCallback;
import session.SessionUtils;

import java.nio.charset.StandardCharsets;

/**
 * The saving page of a funds lender: while the saving service is inactive it offers the activation;
 * once active, the customer's saving products, the locked saving products and the deactivation.
 * Arguments: "fundsLenderId", "bankCode" and the service's "financeMenu".
 */
public class SavingFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_VALUE = 0;

    public FinanceFragmentSavingBinding binding;
    public FinanceLayoutLockedSavingHeaderBinding headerBinding;
    public FinanceLayoutLockedSavingFooterBinding footerBinding;
    public AdapterViewBinder.LoadingController stateHandler;
    public FinanceStateViewModel tracker;
    public SavingViewModel viewModel;
    public SavingProductAdapter adapter;
    public LockedSavingProductAdapter lockedAdapter;
    public String fundsLenderId;
    public String bankCode;
    /** The saving service's menu entry; its protocolUrl is the activation agreement. */
    public FinanceMenu productInfo;
    /** The account key the saving accounts are queried with (the funds lender). */
    public String savingKey;
    /** The customer and the wallet number the saving balance is queried for. */
    public String username;
    public String phone;
    public boolean accountActive;
    /** True until a product list has been shown; an empty first list hides the deposit rows. */
    public boolean isFirstLoad = true;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.finance_fragment_saving, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, the lender, bank code and menu stay null and are passed on as null,
        // to the state refresh, the product adapter and both card listeners.
        if (getArguments() != null) {
            fundsLenderId = getArguments().getString("fundsLenderId");
            bankCode = getArguments().getString("bankCode");
            productInfo = (FinanceMenu) getArguments().getSerializable("financeMenu");
        }
        // savingKey is only a copy of the lender id, set once here; the arguments are read nowhere
        // else.
        savingKey = fundsLenderId;
        username = FinanceUtils.getAppName();
        phone = SessionUtils.getCurrentId();
        stateHandler = AdapterViewBinder.create(new LoadingStatusViewFactory()).bind(binding.contentLayout);
        // Retry repeats the first load at the end of this method, with the same "finance_saving"
        // key and lender, through the state view model whose stateLiveData is observed below.
        stateHandler.retryTask = () -> tracker.refresh("finance_saving", fundsLenderId);

        adapter = new SavingProductAdapter(requireActivity(), bankCode);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        lockedAdapter = new LockedSavingProductAdapter(requireActivity());
        // The locked cards take the bank code as their colour setting; the flexible product
        // adapter gets the same code through its constructor.
        lockedAdapter.themeColor = bankCode;
        // A tap on a locked product card opens that product.
        lockedAdapter.secondarySelectListener = product -> {
            Intent intent = new Intent(requireContext(), LockedSavingProductDetailActivity.class);
            // These two extras are the ones LockedSavingProductDetailActivity reads in onCreate,
            // and it fails there without "productDetail".
            intent.putExtra("productDetail", product);
            intent.putExtra("bankCode", bankCode);
            startActivity(intent);
        };
        // A card's Deposit opens a deposit into that product, as its detail page's Deposit does.
        lockedAdapter.primarySelectListener = product -> {
            Bundle bundle = new Bundle();
            // The limit is the home balance read when the card is tapped. The product id goes
            // under both "productId" and "productUnquieID", keys used as spelled, and the
            // product's minimum opening balance goes with it.
            bundle.putSerializable("transactionType", TransactionType.DEPOSIT);
            bundle.putString("limitAmountValue", FinanceUtils.getHomeBalance());
            bundle.putString("miniOpeningBalance", product.getMinOpeningBalance());
            bundle.putString("productId", product.getProductId());
            bundle.putString("bankCode", bankCode);
            bundle.putString("productUnquieID", product.getProductId());
            RouteUtils.route(null, "/finance/savingTransaction", bundle, null);
        };
        binding.lockedRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.lockedRecyclerView.setAdapter(lockedAdapter);
        // Header and footer are inflated with lockedSection as parent but not attached, so they
        // take that parent's layout params. Index 0 then puts the header before the section's
        // existing children, and the footer is added after them.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.finance_layout_locked_saving_header, binding.lockedSection, false);
        footerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.finance_layout_locked_saving_footer, binding.lockedSection, false);
        binding.lockedSection.addView(headerBinding.getRoot(), 0);
        binding.lockedSection.addView(footerBinding.getRoot());
        headerBinding.lockedHeader.setOnClickListener(new ActionClickListener(this, 9));
        binding.emptyLayout.activateButton.setOnClickListener(new ClickDispatcher2(this, 6));
        binding.deactivateButton.setOnClickListener(new ViewClickDispatcher(this, 8));

        // ViewModelProvider(this) scopes both view models to the fragment, so they outlive a
        // recreated view. The observers are tied to the view lifecycle owner, so each new view
        // registers fresh ones and the old view's observers go with it.
        viewModel = new ViewModelProvider(this).get(SavingViewModel.class);
        viewModel.financeProductsLiveData.observe(getViewLifecycleOwner(), new TransferFlowObserver(this, 4));
        viewModel.activatableProductsLiveData.observe(getViewLifecycleOwner(), new LoginFinanceFlowObserver(this, 4));
        viewModel.deactivateResultLiveData.observe(getViewLifecycleOwner(), new ContractFlowObserver(this, 3));
        tracker = new ViewModelProvider(this).get(FinanceStateViewModel.class);
        tracker.stateLiveData.observe(getViewLifecycleOwner(), new ResultObserver(this, 7));
        // The first load starts only after all four observers are registered.
        tracker.refresh("finance_saving", fundsLenderId);
    }

    /**
     * The deactivation's PIN screen (request code 102, started from the host activity, which hands
     * its results to its fragments) gives the PIN as UTF-8 bytes under "pin"; the saving service
     * of the lender is then deactivated with it.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled result or a missing intent leaves the page
        // unchanged.
        if (data != null && requestCode == 102 && resultCode == Activity.RESULT_OK) {
            String pin = new String(data.getByteArrayExtra("pin"), StandardCharsets.UTF_8);
            // Loading is set before the request so the deactivation observer shows progress until
            // DeactivateSavingCallback reports. Each confirmed PIN replaces the view model's
            // deactivateRepository with a new one.
            viewModel.deactivateResultLiveData.setValue(Resource.loading());
            viewModel.deactivateRepository = new DeactivateSavingProductRepository(pin, fundsLenderId);
            viewModel.deactivateRepository.sendRequest(new DeactivateSavingCallback(viewModel));
        }
    }
}
