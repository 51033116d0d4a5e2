/*
 * Hosts the reward balance screen. It reuses the layout binding of MyBalanceActivity but relabels
 * the two buttons with the buy_airtime and buy_package strings and gives each a different click
 * listener. As on that screen, the balance JSON from the launching intent is parsed and stored in
 * an activity-scoped MyRewardBalanceViewModel, where a fragment reading the same ViewModel picks
 * it up.
 */
package com.huawei.digitalpayment.customer.homev6.balance;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6ActivityMyBalanceBinding;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.payment.mvvm.DataBindingActivity;

import album.preview.NavigationClickListener;
import album.preview.ActionClickListener3;

import toolbar.ToolbarHelper;

@Route(path = "/mainModule/mainRewardBalance")
public class MyRewardBalanceActivity extends DataBindingActivity<ViewDataBinding, ViewModel> {

    public Homev6ActivityMyBalanceBinding binding;

    public MyRewardBalanceViewModel viewModel;

    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = Homev6ActivityMyBalanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The white color set after the buttons are wired overrides this call.
        BarUtils.setStatusBarColor(this, DEFAULT_STATE);
        ToolbarHelper.setup(this, getString(R.string.homev5_reward), com.huawei.payment.mvvm.R.layout.common_toolbar);
        viewModel = new ViewModelProvider(this).get(MyRewardBalanceViewModel.class);
        // setText with a resource id replaces whatever label the shared layout shows. The view ids
        // tvDeposit and tvWithdraw stay the same on both screens.
        binding.tvDeposit.setText(com.huawei.digitalpayment.customer.homev6.R.string.buy_airtime);
        binding.tvDeposit.setOnClickListener(new NavigationClickListener(this, 3));
        binding.tvWithdraw.setText(com.huawei.digitalpayment.customer.homev6.R.string.buy_package);
        binding.tvWithdraw.setOnClickListener(new ActionClickListener3(this, 2));
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.standard_white));
        BarUtils.setStatusBarLightMode(this, true);
        // Uses the same "BALANCE_INFO" extra and parsing as the plain balance screen, so callers
        // of both routes must pass a HomeBalance serialized as JSON.
        String balanceInfo = getIntent().getStringExtra("BALANCE_INFO");
        viewModel.balanceLiveData.setValue(GsonUtils.fromJson(balanceInfo, HomeBalance.class));
    }

    @Override
    public final int getLayoutId() {
        return 0;
    }

}
