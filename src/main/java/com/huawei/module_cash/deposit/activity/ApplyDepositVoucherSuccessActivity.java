/*
 * Shows the success screen after a deposit voucher application. The toolbar title and the tip text
 * both come from the launching intent's "title" and "content" extras.
 */
package com.huawei.module_cash.deposit.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.module_cash.databinding.ActivityApplyDepositVoucherSuccessBinding;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.payment.mvvm.R;

import toolbar.ToolbarHelper;

import app.home.callbacks.NotificationClickListener;

@Route(path = "/cashModule/applyDepositVoucherSuccess")
public class ApplyDepositVoucherSuccessActivity extends DataBindingActivity<ActivityApplyDepositVoucherSuccessBinding, ViewModel> {

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // The inherited binding is only read after super.onCreate has run.
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, Color.WHITE);

        binding.btnNext.setOnClickListener(new NotificationClickListener(1));
        String title = getIntent().getStringExtra("title");
        ToolbarHelper.setup(this, title, R.layout.common_toolbar);

        // A launcher that omits the "content" extra passes null here.
        String tips = getIntent().getStringExtra("content");
        binding.tvSuccessTips.setText(tips);
    }

    /**
     * The layout R is fully qualified because the imported R belongs to com.huawei.payment.mvvm,
     * not to this module.
     */
    @Override
    public final int getLayoutId() {
        return com.huawei.module_cash.R.layout.activity_apply_deposit_voucher_success;
    }
}
