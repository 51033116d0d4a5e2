/*
 * Shows a static review screen from its layout, with a white status bar and a back icon.
 * CodeOfRegisterActivity routes here when the register status is "New".
 */
package com.huawei.digitalpayment.customer.login_module.register;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.bank.transfer.activity.MultiActionClickListener;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityRegisterReviewBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

@Route(path = "/loginModule/review")
public class RegisterReviewActivity extends DataBindingActivity<ActivityRegisterReviewBinding, ViewModel> {
    @Override
    public final int getLayoutId() {
        return R.layout.activity_register_review;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        BarUtils.setStatusBarColor(this, -1);
        // The binding is used only after super.onCreate has run.
        binding.ivBack.setOnClickListener(new MultiActionClickListener(this, 2));
    }
}
