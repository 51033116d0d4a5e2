/*
 * Shows the payment methods from the current checkout response as a selectable list, with the view
 * model's selected method pre-marked. When checkoutResult emits while awaitingResult is true, it
 * clears the flag, commits the adapter's selection through selectMethod and closes the page with a
 * back press. Nothing in this class sets awaitingResult to true. The adapter is created after the
 * observer is registered, so the observer depends on adapter being non-null by the time it acts.
 */
package com.huawei.module_checkout.checkstand.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.common.widget.LoadingButton;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.databinding.FragmentInAppPayMethodBinding;
import com.huawei.module_checkout.checkstand.adapter.PaymentMethodSelectAdapter;

import album.preview.ActionClickListener4;
import album.preview.ClickDispatcher;

import java.util.List;

/**
 * 选择支付工具
 */
public class PayMethodFragment extends BaseCheckStandFragment {
    public FragmentInAppPayMethodBinding binding;
    public PaymentMethodSelectAdapter adapter;
    public boolean awaitingResult;
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The id variable is updated before each lookup so the thrown message names the first view
        // the layout lacks.
        View view = inflater.inflate(R.layout.fragment_in_app_pay_method, container, false);
        int id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.lb_next;
            LoadingButton lbNext = ViewBindings.findChildViewById(view, id);
            if (lbNext != null) {
                id = R.id.rv_list;
                RecyclerView rvList = ViewBindings.findChildViewById(view, id);
                if (rvList != null) {
                    id = R.id.tv_title;
                    // tv_title is required but is not stored in the binding.
                    if (ViewBindings.<TextView>findChildViewById(view, id) != null) {
                        RoundConstraintLayout root = (RoundConstraintLayout) view;
                        binding = new FragmentInAppPayMethodBinding(root, ivBack, lbNext, rvList);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivBack.setOnClickListener(new ActionClickListener4(this, 17));
        // binding is only set by onCreateView, so the listeners can only be attached after it has
        // run.
        binding.lbNext.setOnClickListener(new ClickDispatcher(this, 15));
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        viewModel.checkoutResult.observe(getViewLifecycleOwner(), checkoutResp -> {
            // Clearing the flag before acting means a later emission of checkoutResult does not
            // apply the selection or press back a second time.
            if (awaitingResult) {
                awaitingResult = false;
                // Reads the adapter's current selection, which may differ from the view model's
                // until selectMethod copies it over.
                FundsSourceInfoDisplay selectedItem = adapter.selected;
                // selectMethod ignores null, so if nothing is selected in the adapter the previous
                // method stays in place.
                viewModel.selectMethod(selectedItem);
                requireActivity().onBackPressed();
            }
        });
        // Needs checkoutResp to hold a value already, usually set by updateCheckout before this
        // page opens; otherwise getValue() is null and this line throws NullPointerException.
        List<FundsSourceInfoDisplay> paymentMethods = viewModel.checkoutResp.getValue().getFundsSourceInfoDisplay();
        FundsSourceInfoDisplay selectedMethod = viewModel.selectedMethod.getValue();
        adapter = new PaymentMethodSelectAdapter(paymentMethods, selectedMethod);
        // Each observeViewModel call adds another divider decoration to the same RecyclerView.
        binding.rvList.addItemDecoration(new RecycleViewDivider(ContextCompat.getColor(requireContext(), R.color.colorDividerDark), 1));
        binding.rvList.setAdapter(adapter);
    }
}
