/*
 * Shows a confirmation that the ATM voucher application succeeded. It is registered for routing at
 * /cashModule/applyAtmVoucherSuccess and reuses the deposit voucher success layout under its own
 * title, with an exclamation mark added to the success text.
 */
package com.huawei.module_cash.withdrawcash;

import androidx.viewbinding.ViewBinding;

import app.home.callbacks.NotificationClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.module_cash.R;
import com.huawei.module_cash.databinding.ActivityApplyDepositVoucherSuccessBinding;

@Route(path = "/cashModule/applyAtmVoucherSuccess")
public class ApplyAtmVoucherSuccessActivity extends BaseTitleActivity {
    /**
     * binding32 is assigned only in inflateContentBinding, so that method must run before initView
     * and initData, which both dereference it.
     */
    public ActivityApplyDepositVoucherSuccessBinding binding32;
    public static final int ZERO = 0;

    @Override
    public ViewBinding inflateContentBinding() {
        binding32 = ActivityApplyDepositVoucherSuccessBinding.inflate(getLayoutInflater());
        return binding32;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getString(R.string.apply_atm_voucher));
        binding32.btnNext.setOnClickListener(new NotificationClickListener(1));
    }

    @Override
    public void initData() {
        binding32.tvSuccess.setText(getString(R.string.successful) + "!");
    }
}
