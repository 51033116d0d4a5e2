/*
 * "My" tab that shows the user's page under a titled bar with search and QR buttons. onCreateView
 * sizes the bars, takes the title from the "funcName" argument and observes the shared
 * HomeViewModel's userBean and myFunctions for the view's lifetime. Unlike the other tabs it does
 * not call loadFunctions itself. onResume schedules a UserBeanCallback task on the same view model
 * each time the fragment resumes. The title passes through arguments so that it survives
 * re-creation.
 */
package com.huawei.digitalpayment.customer.homev6.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.c0_2;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.digitalpayment.buyairtime.activity.ObserverDispatcher;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.base.BaseHomeFragment;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev5FragmentMyBinding;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;
import com.huawei.digitalpayment.customer.homev6.viewmodel.LogoutViewModel;

import app.home.callbacks.QrRequestMoneyClickListener;
import app.home.callbacks.SearchUpgradeClickListener;

import app.home3.UserBeanCallback;

import app.ui.listener.SwitchingObserver;

public class MyFragment extends BaseHomeFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Filled by the one-argument constructor and replaced from the "funcName" argument in
     * onCreateView.
     */
    public String title;

    public Homev5FragmentMyBinding binding;

    public HomeViewModel viewModel;
    public LogoutViewModel logoutViewModel;

    /**
     * On re-creation the framework calls the no-argument constructor, and title then comes back
     * from the arguments.
     */
    public MyFragment(String s) {
        this.title = s;
        Bundle args = new Bundle();
        args.putString("funcName", s);
        setArguments(args);
    }

    public MyFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.homev5_fragment_my, container, false);

        binding.viewStatusBar.getLayoutParams().height = BarUtils.getStatusBarHeight();
        binding.titleBarBinding.getRoot().getLayoutParams().height = BarUtils.getActionBarHeight();
        // Assigned before the observers are registered, and onResume uses it too; the fragment
        // lifecycle runs onCreateView before onResume, so the field is set by then.
        viewModel = HomeViewModel.getInstance();
        // When arguments are missing the field is left unchanged, which is null after the
        // no-argument constructor.
        if (getArguments() != null) {
            title = getArguments().getString("funcName");
        }
        binding.titleBarBinding.title.setText(title);
        binding.titleBarBinding.action.setOnClickListener(new SearchUpgradeClickListener(0));
        binding.ivQrcode.setOnClickListener(new QrRequestMoneyClickListener(0));

        viewModel.userBean.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 1));

        viewModel.myFunctions.observe(getViewLifecycleOwner(), new SwitchingObserver(this, 2));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new task is built and scheduled on every resume, so the user data is requested again
        // each time the tab comes back.
        UserBeanCallback task = new UserBeanCallback(viewModel);
        c0_2.b(c0_2.e(-4, 10), task, 0L, null);
    }
}
