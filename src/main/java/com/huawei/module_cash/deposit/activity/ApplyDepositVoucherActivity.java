/*
 * Applies for a deposit voucher in two steps: initData creates the view model and observes its
 * applyResult, and onActivityResult takes the PIN handed back under request code 1000. The PIN is
 * sent through a new ApplyDepositVoucherRepository, whose callback is given the same view model.
 */
package com.huawei.module_cash.deposit.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.module_cash.R;
import com.huawei.module_cash.deposit.repository.ApplyDepositVoucherRepository;
import com.huawei.module_cash.deposit.viewmodel.ApplyDepositVoucherViewModel;

import album.preview.ClickDispatcher;
import app.resource.Resource;
import app.ui.listener.UiStateObserver;
import cash.deposit.callback.ApplyDepositVoucherCallback;
import security.SecurityConfig;

import java.nio.charset.StandardCharsets;

/**
 * Apply for a deposit voucher: the apply button asks for the PIN (request 1000); the PIN sends the
 * application and a success opens the voucher success page.
 */
@Route(path = "/cashModule/applyDepositVoucher")
public class ApplyDepositVoucherActivity extends BaseTitleActivity {

    /**
     * Set in initData; onActivityResult and the request's callback both use it.
     */
    public ApplyDepositVoucherViewModel viewModel;

    @Override
    public final ViewBinding inflateContentBinding() {
        // Inflated with no parent, so nothing is attached yet; the lambda below returns it as the
        // root.
        View view = getLayoutInflater().inflate(R.layout.activity_apply_deposit_voucher, null, false);
        return () -> view;
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(getString(R.string.apply_deposit_via_voucher));
        binding.getRoot().findViewById(R.id.btn_apply).setOnClickListener(new ClickDispatcher(this, 16));
    }

    @Override
    public final void initData() {
        viewModel = new ViewModelProvider(this).get(ApplyDepositVoucherViewModel.class);
        // With this activity as lifecycle owner, the observer gets updates only while the activity
        // is at least started.
        viewModel.applyResult.observe(this, new UiStateObserver(this, 4));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request, a cancelled PIN screen or a missing Intent sends nothing.
        if (requestCode != 1000 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        byte[] pin = data.getByteArrayExtra("pin");
        // If the PIN screen returned without the pin extra, no request goes out and applyResult is
        // left as it was.
        if (pin == null) {
            return;
        }
        // Loading is set before the request starts, so the observer shows the wait state first.
        viewModel.applyResult.setValue(Resource.loading(null));
        // The PIN bytes are decoded as UTF-8 and then encrypted, and each attempt gets a new
        // repository.
        new ApplyDepositVoucherRepository(SecurityConfig.encryptPin(new String(pin, StandardCharsets.UTF_8)))
                .sendRequest(new ApplyDepositVoucherCallback(viewModel));
    }
}
