/*
 * Hosts the balance screen. It inflates its own view binding, sets up the toolbar and status bar,
 * attaches listeners to the deposit and withdraw buttons, and seeds MyRewardBalanceViewModel with
 * the balance passed in the launching intent. The ViewModel is scoped to this activity, so a
 * fragment that asks ViewModelProvider for its host activity, as MyBalanceFragment does, reads the
 * same LiveData.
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
import com.huawei.astp.macle.ui.ClickDispatcher2;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.databinding.Homev6ActivityMyBalanceBinding;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.payment.mvvm.DataBindingActivity;

import album.preview.ActionClickListener2;

import toolbar.ToolbarHelper;

@Route(path = "/mainModule/mainBalance")
public class MyBalanceActivity extends DataBindingActivity<ViewDataBinding, ViewModel> {

    public Homev6ActivityMyBalanceBinding binding;

    public MyRewardBalanceViewModel viewModel;

    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = Homev6ActivityMyBalanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The white color set a few lines below replaces this one, so only the later call is in
        // effect when onCreate returns.
        BarUtils.setStatusBarColor(this, DEFAULT_STATE);
        ToolbarHelper.setup(this, getString(R.string.my_balance), com.huawei.payment.mvvm.R.layout.common_toolbar);
        viewModel = new ViewModelProvider(this).get(MyRewardBalanceViewModel.class);
        binding.tvDeposit.setOnClickListener(new ClickDispatcher2(this, 4));
        binding.tvWithdraw.setOnClickListener(new ActionClickListener2(this, 3));
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.standard_white));
        BarUtils.setStatusBarLightMode(this, true);
        // The "BALANCE_INFO" extra is a JSON string. It is parsed into a HomeBalance and published
        // with setValue, which must run on the main thread, as onCreate does.
        String balanceInfo = getIntent().getStringExtra("BALANCE_INFO");
        viewModel.balanceLiveData.setValue(GsonUtils.fromJson(balanceInfo, HomeBalance.class));
    }

    @Override
    public final int getLayoutId() {
        // The content view comes from the binding inflated in onCreate, not from this id.
        return 0;
    }

}
