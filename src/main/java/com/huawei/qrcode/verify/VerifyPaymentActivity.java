/*
 * Sets up the screen where a transaction ID is typed to verify a payment: a toolbar, a plain-text
 * input and click handlers on the verify button and the input's icon, then observes the view
 * model's result stream. The button, the icon and the result are handled by classes that receive
 * this activity and an integer.
 */
package com.huawei.qrcode.verify;

import android.os.Bundle;
import android.text.InputType;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.bank.transfer.activity.PageClickListener;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.qrcode.R;
import com.huawei.qrcode.databinding.ActivityVerifyPaymentBinding;

import toolbar.ToolbarHelper;

import app.torlemex.ClickDispatcher2;

import data.resource.ScreenResultObserver;

@Route(path = "/qrCodeModule/verifyPayment")
public class VerifyPaymentActivity extends DataBindingActivity<ActivityVerifyPaymentBinding, VerifyPaymentViewModel> {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.verify_payment), com.huawei.payment.mvvm.R.layout.common_toolbar);

        // Clears any error on the input when the screen is created.
        binding.inputTransactionId.setError(null);
        binding.btnVerify.setOnClickListener(new ClickDispatcher2(this, 18));
        // Plain text input lets the ID hold letters as well as digits.
        binding.inputTransactionId.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        binding.inputTransactionId.getIvIcon().setOnClickListener(new PageClickListener(this, 19));

        // With this activity as lifecycle owner, updates stop once the screen is destroyed.
        viewModel.resultLiveData.observe(this, new ScreenResultObserver(this, 4));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_verify_payment;
    }
}
