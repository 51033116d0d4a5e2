/*
 * Asks for a PIN through the base PIN screen and pays a fuel checkout with it. onCreate reads the
 * checkout response and business type from the intent, observes the view model's transferData and
 * fades the content in. submitPin marks the transfer as loading, cancels any earlier request and
 * sends a new FuelPaymentRepository request built from the PIN, prepay id and business type.
 * onCancel stops the fade, hides the content and closes the screen.
 */
package com.huawei.digitalpayment.fuel.activity;

import android.os.Bundle;
import android.view.ViewPropertyAnimator;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.bank.transfer.activity.ResultObserver;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.fuel.repository.FuelPaymentRepository;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentViewModel;
import com.huawei.http.BaseRepository;
import com.huawei.module_checkout.requestpin.BaseRequestPinActivity;

import fuel.payment.callback.FuelTransferObserver;

import app.resource.Resource;

public class PayFuelActivity extends BaseRequestPinActivity {
    public static final int DEFAULT_FLAG = 0;
    public CheckoutResp checkoutResp;

    public FuelPaymentViewModel viewModel;

    public ViewPropertyAnimator animator;

    public String businessType;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkoutResp = (CheckoutResp) getIntent().getSerializableExtra("data");
        businessType = getIntent().getStringExtra("businessType");
        viewModel = new ViewModelProvider(this).get(FuelPaymentViewModel.class);
        // Registered before any PIN is submitted, so the loading state and the result set on
        // transferData are both delivered to this screen.
        viewModel.transferData.observe(this, new ResultObserver(this, 1));
        animator = binding.contentLayout.animate();
        // Fades the content to full opacity over 300 ms after a 200 ms delay.
        animator.alpha(1);
        animator.setDuration(300);
        animator.setStartDelay(200);
        animator.start();
    }

    @Override
    public final void submitPin(String pin) {
        FuelPaymentViewModel model = viewModel;
        String prepayId = checkoutResp.getPrepayId();
        // Loading is published before the request is sent, so observers see it ahead of any
        // result.
        model.transferData.setValue(Resource.loading());
        // cancel a payment request that is still running
        BaseRepository repository = model.repository;
        if (repository != null) {
            repository.cancel();
        }
        FuelPaymentRepository paymentRepository = new FuelPaymentRepository(pin, prepayId, businessType);
        // Keeping the new repository on the model lets the next submitPin cancel it.
        model.repository = paymentRepository;
        paymentRepository.sendRequest(new FuelTransferObserver(model));
    }

    @Override
    public final void onCancel() {
        if (animator != null) {
            animator.cancel();
        }
        // Content is hidden at once so it does not stay visible while the screen closes.
        binding.contentLayout.setAlpha(0);
        finish();
    }
}
