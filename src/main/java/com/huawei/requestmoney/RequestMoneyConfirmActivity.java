package com.huawei.requestmoney;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.bank.transfer.activity.PageClickListener;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.bean.MerchantInfoResp;
import com.huawei.requestmoney.databinding.ActivityRequestMoneyConfirmBinding;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import app.torlemex.ClickDispatcher2;
import toolbar.ToolbarHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Confirms a money request before it is sent or paid. A request to a merchant (extra
 * "merchantInfoResp") shows the merchant and amount; Next asks for the PIN and hands it back to
 * the create screen, which sends the request. A scanned request (the scan's fields as extras:
 * msisdn, amount, notes) is paid through checkout instead.
 */
@Route(path = "/requestMoneyModule/requestMoneyConfirm")
public class RequestMoneyConfirmActivity extends DataBindingActivity<ActivityRequestMoneyConfirmBinding, RequestMoneyViewModel> {
    public MerchantInfoResp merchantInfoResp;

    public Map<String, String> qrParams;

    public String amount;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_request_money_confirm;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.confirm), com.huawei.payment.mvvm.R.layout.common_toolbar);
        merchantInfoResp = (MerchantInfoResp) getIntent().getSerializableExtra("merchantInfoResp");
        // A scanned request's fields come as the scan's route extras (ScanFragment.onScanResult).
        if (getIntent().hasExtra("msisdn")) {
            qrParams = new HashMap<>();
            for (String key : getIntent().getExtras().keySet()) {
                qrParams.put(key, getIntent().getExtras().getString(key));
            }
        }
        if (merchantInfoResp != null) {
            amount = merchantInfoResp.getAmount();
            binding.tvTitle.setText(merchantInfoResp.getPublicName());
            binding.tvReceiveNum.setText(merchantInfoResp.getReceiver());
        } else if (qrParams != null) {
            amount = qrParams.get("amount");
            binding.tvReceiveNum.setText(qrParams.get("msisdn"));
        }
        binding.tvCurrency.setText(amount);
        binding.btnNext.setOnClickListener(qrParams != null ? new ClickDispatcher2(this, 19) : new PageClickListener(this, 20));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The PIN (request code 1 of PageClickListener) goes back to the create screen.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
