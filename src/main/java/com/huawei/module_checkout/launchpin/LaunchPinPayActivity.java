package com.huawei.module_checkout.launchpin;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.bank.transfer.activity.ContractFlowObserver;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.databinding.CheckoutActivityLaunchPinPayBinding;

import java.util.HashMap;

import app.resource.Resource;
import request.RequestCallback;

/**
 * A payment made with the PIN alone (LaunchPinHelper's flow, a loan repayment): shows the amount;
 * the sixth PIN digit pays it, and the result goes to the flow's callback (ContractFlowObserver).
 */
@Route(path = "/checkoutModule/launchPinCheckPay")
public class LaunchPinPayActivity extends BaseTitleActivity {
    public static final int DEFAULT_CODE = 0;

    public static final int PIN_LENGTH = 6;

    public CheckoutActivityLaunchPinPayBinding binding;

    public final MutableLiveData<Resource<TransferResp>> payResult = new MutableLiveData<>();

    @Override
    public ViewBinding inflateContentBinding() {
        binding = CheckoutActivityLaunchPinPayBinding.bind(getLayoutInflater().inflate(R.layout.checkout_activity_launch_pin_pay, null, false));
        return binding;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getString(R.string.checkout_pay));
        binding.tvAmount.setText(getIntent().getStringExtra("pinAmount") + " " + getIntent().getStringExtra("pinCurrency"));
        binding.pinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == PIN_LENGTH) {
                    pay(s.toString());
                }
            }
        });
        payResult.observe(this, new ContractFlowObserver(this, 5));
    }

    @Override
    public void initData() {
    }

    @SuppressWarnings("unchecked")
    private void pay(String pin) {
        HashMap<String, ?> params = (HashMap<String, ?>) getIntent().getSerializableExtra("params");
        payResult.setValue(Resource.loading());
        new LaunchPinPayRepository(params == null ? new HashMap<>() : params, pin).sendRequest(new RequestCallback<TransferResp>() {
            @Override
            public void onLoading(TransferResp data) {
            }

            @Override
            public void onSuccess(TransferResp data) {
                payResult.setValue(Resource.success(data));
            }

            @Override
            public void onError(BaseException e) {
                payResult.setValue(Resource.error(e, null));
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
