/*
 * Lists the ways a user can recover a forgotten PIN and gives each option its own click listener.
 * onCreate reads the verification response and the initiator number from the intent. It shows the
 * security-question and basic-question options only when the response carries a non-empty forward
 * value for each, and it always hides the forced-reset option. When a screen opened with request
 * code 1 returns RESULT_OK, this activity passes that result back and closes.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.bank.transfer.activity.PageClickListener;
import com.huawei.bank.transfer.activity.SecondaryClickListener;
import com.huawei.digitalpayment.customer.httplib.response.VerifyResetPinSmsResp;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityForgotPinPathwaysBinding;
import com.huawei.digitalpayment.customer.login_module.resetpin.viewmodel.PathWaysViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.torlemex.ClickDispatcher2;
import data.resource.ActionResultObserver;
import toolbar.ToolbarHelper;

/**
 * Forgot pin
 */
@Route(path = "/loginModule/forgotPinPathways")
public class ForgotPinPathwaysActivity extends DataBindingActivity<ActivityForgotPinPathwaysBinding, PathWaysViewModel> {

    public static final int REQUEST_CODE_NONE;

    static {
        REQUEST_CODE_NONE = 0;
    }

    public VerifyResetPinSmsResp verifyResetPinSmsResp;

    public String initiatorMsisdn;

    @Override
    public final int getLayoutId() {
        return com.huawei.digitalpayment.customer.login_module.R.layout.activity_forgot_pin_pathways;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(ForgotPinPathwaysActivity.this, getString(com.huawei.digitalpayment.customer.login_module.R.string.designstandard_forgot_pin), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // getSerializableExtra returns null when the extra is absent; the null check below then
        // leaves both option rows at their layout-defined visibility.
        verifyResetPinSmsResp = (VerifyResetPinSmsResp) getIntent().getSerializableExtra("verifyResetPinSmsResp");
        initiatorMsisdn = getIntent().getStringExtra("initiatorMsisdn");
        if (verifyResetPinSmsResp != null) {
            // TextUtils.isEmpty treats null and an empty string alike, so either hides this row
            // and any other value shows it.
            binding.secretLayout.setVisibility(TextUtils.isEmpty(verifyResetPinSmsResp.getSecurityQuestionForward()) ? View.GONE :
                View.VISIBLE);
            binding.otherLayout.setVisibility(TextUtils.isEmpty(verifyResetPinSmsResp.getBasicQuestionForward()) ? View.GONE :
                View.VISIBLE);
        }
        // Hidden regardless of the response, so this option is never offered from this screen.
        binding.forceResetPinLayout.setVisibility(View.GONE);
        binding.secretLayout.setOnClickListener(new ClickDispatcher2(this, 3));
        binding.otherLayout.setOnClickListener(new PageClickListener(this,3));
        binding.contactLayout.setOnClickListener(new SecondaryClickListener(this,6));

        ((PathWaysViewModel) viewModel).securityQuestionLiveData.observe(this, new ActionResultObserver(this, 2));
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled; any other code or a cancelled result
        // leaves this screen open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
