/*
 * Shows the outcome of a payment verification. A tranID extra starts a verification through the
 * view model, and a serialized verifyPaymentResp extra is shown at once. showResult switches
 * between a success layout, with subtitle, amount, currency and detail rows, and a failure layout
 * that hides all of them.
 */
package com.huawei.qrcode.verify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.navigation.c_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CollectionUtils;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.qrcode.R;
import com.huawei.qrcode.databinding.ActivityVerifyPaymentResultBinding;

import data.resource.ActionResultObserver;

import java.util.List;

@Route(path = "/qrCodeModule/verifyPaymentResult")
public class VerifyPaymentResultActivity extends DataBindingActivity<ActivityVerifyPaymentResultBinding, VerifyPaymentViewModel> {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_verify_payment_result;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tranID = getIntent().getStringExtra("tranID");
        // An empty or missing ID skips the request. If both extras are present, the request is
        // still sent and the passed result is shown right away as well.
        if (!TextUtils.isEmpty(tranID)) viewModel.verifyPayment(tranID);

        // The cast throws ClassCastException if the extra holds a different Serializable type.
        VerifyPaymentResp resp = (VerifyPaymentResp) getIntent().getSerializableExtra("verifyPaymentResp");
        if (resp != null) showResult(resp);

        binding.btnDone.setOnClickListener(new c_2(this, 20));

        viewModel.resultLiveData.observe(this, new ActionResultObserver(this, 10));
    }

    public final void showResult(VerifyPaymentResp result) {
        // Only the exact state "success" takes this branch. Any other value, including null, shows
        // the failure layout.
        if (TextUtils.equals("success", result.getState())) {
            binding.ivResult.setBackgroundResource(R.mipmap.qr_code_icon_result_success);
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            // The list is made visible here, but the empty check below can hide it again.
            binding.rvDisplayItems.setVisibility(View.VISIBLE);
            binding.tvAmount.setVisibility(View.VISIBLE);
            binding.tvCurrency.setVisibility(View.VISIBLE);
            binding.tvSubTitle.setVisibility(View.VISIBLE);

            binding.tvSubTitle.setText(result.getSubTitle());
            binding.tvAmount.setText(result.getAmount());
            binding.tvCurrency.setText(result.getCurrency());

            List<VerifyPaymentResp.DisplayItemBean> displayItem = result.getDisplayItems();
            // When CollectionUtils.isEmpty is true for the list, the items view stays hidden even on success.
            if (CollectionUtils.isEmpty(displayItem)) {
                binding.rvDisplayItems.setVisibility(View.GONE);
            } else {
                binding.rvDisplayItems.setVisibility(View.VISIBLE);
                // A new adapter and layout manager are made on each call, which replaces any list
                // shown before.
                DisplayItemAdapter adapter = new DisplayItemAdapter(R.layout.item_common_success, displayItem);
                binding.rvDisplayItems.setLayoutManager(new LinearLayoutManager(this));
                binding.rvDisplayItems.setAdapter(adapter);
            }
        } else {
            binding.ivResult.setBackgroundResource(R.mipmap.qr_code_icon_result_fail);
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.colorError));
            binding.rvDisplayItems.setVisibility(View.GONE);
            binding.tvAmount.setVisibility(View.GONE);
            binding.tvCurrency.setVisibility(View.GONE);
            binding.tvSubTitle.setVisibility(View.GONE);
        }
        // The title is set in both branches. Only its colour differs.
        binding.tvTitle.setText(result.getTitle());
    }
}
