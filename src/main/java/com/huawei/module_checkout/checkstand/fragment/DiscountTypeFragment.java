/*
 * Builds the discount-choice step of the checkout. It inflates the page, checks that its four
 * required views exist and keeps three of them in a binding. It wires the back and next buttons to
 * dispatch listeners and observes checkoutResp and payResult on the shared view model. The
 * pending, coupon and adapter fields are public and are not assigned anywhere in this class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.common.widget.LoadingButton;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.databinding.FragmentPayDiscountBinding;
import com.huawei.module_checkout.inapp.adapter.PaymentDiscountTypeSelectAdapter;

import album.preview.ActionClickListener2;
import album.preview.DispatchClickListener;

import app.ui.listener.DispatchObserver;
import app.ui.listener.UiStateObserver;

/**
 * 选择优惠方式
 */
public class DiscountTypeFragment extends BaseCheckStandFragment {
    public static final int VALUE = 0;

    public boolean pending;
    public CouponBean coupon;
    public PaymentDiscountTypeSelectAdapter adapter;
    public FragmentPayDiscountBinding binding;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The id variable is advanced before each lookup, so on failure it holds the first missing
        // view: if lb_next is absent, the exception names lb_next even though iv_back was found.
        View view = inflater.inflate(R.layout.fragment_pay_discount, container, false);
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
                    // tv_title must exist but is not kept in the binding.
                    if (ViewBindings.<TextView>findChildViewById(view, id) != null) {
                        // Casting assumes the layout root is a RoundConstraintLayout; any other
                        // root throws ClassCastException here.
                        RoundConstraintLayout root = (RoundConstraintLayout) view;
                        binding = new FragmentPayDiscountBinding(root, ivBack, lbNext, rvList);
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
        // Relies on onCreateView having run first, since binding is only assigned there.
        super.onViewCreated(view, savedInstanceState);
        binding.ivBack.setOnClickListener(new ActionClickListener2(this, 15));
        binding.lbNext.setOnClickListener(new DispatchClickListener(this, 15));
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
        // Both observers use the view lifecycle owner, so they detach when the view is destroyed.
        // getViewLifecycleOwner throws if no view exists yet, so this must run after onCreateView.
        viewModel.checkoutResp.observe(getViewLifecycleOwner(), new DispatchObserver(this, 6));
        viewModel.payResult.observe(getViewLifecycleOwner(), new UiStateObserver(this, 6));
    }
}
