package com.huawei.module_checkout.startpay.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.httplib.bean.StartPayResp;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.checkstand.PaySceneEnum;

import java.util.HashMap;

import app.resource.Resource;
import app.torlemex.ResultObserver;
import checkout.launcher.CheckoutNavigator;
import data.resource.ActionResultObserver;
import payment.checkout.CheckoutRequest;
import payment.checkout.PaymentRepository;

/**
 * A payment a mini app or web page starts ("rawRequest" with its trade and business type): the
 * order is checked out and paid in the check stand; the outcome goes back to the starter as the
 * activity result ("result", "TransferResp", "businessType"); a failure or cancel as a "result" of
 * the code and message. A failed checkout shows its message and closes.
 */
@Route(path = "/checkoutModule/startPay")
public class StartPayEnterActivity extends BaseTitleActivity {
    public static final int DEFAULT_STATE = 0;

    /** 4: the checkout failed. */
    public int status = DEFAULT_STATE;

    public TextView tvStatus;

    public final MutableLiveData<CheckoutResp> checkoutResp = new MutableLiveData<>();

    public final MutableLiveData<BaseException> checkoutError = new MutableLiveData<>();

    public final HashMap<String, String> params = new HashMap<>();

    @Override
    public ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.checkout_activity_start_pay, null, false);
        tvStatus = view.findViewById(R.id.tv_status);
        return () -> view;
    }

    @Override
    public void initView() {
        super.initView();
        // The transparent layout takes no content binding of its own; the status line goes on it.
        ((ViewGroup) binding.getRoot()).addView(inflateContentBinding().getRoot());
        checkoutResp.observe(this, new ActionResultObserver(this, 9));
        checkoutError.observe(this, new ResultObserver(this, 8));
    }

    @Override
    public void initData() {
        // A mini app's startPay hands its request on as one "startPayResp" extra.
        StartPayResp startPayResp = (StartPayResp) getIntent().getSerializableExtra("startPayResp");
        params.put("rawRequest", startPayResp != null ? startPayResp.getRawRequest() : getIntent().getStringExtra("rawRequest"));
        params.put("tradeType", getIntent().getStringExtra("tradeType"));
        params.put("businessType", startPayResp != null ? startPayResp.getBusinessType() : getIntent().getStringExtra("businessType"));
        new CheckoutRequest(new PaymentRepository(), params).result.observe(this, value -> {
            @SuppressWarnings("unchecked")
            Resource<CheckoutResp> resource = (Resource<CheckoutResp>) value;
            if (resource.isSuccess()) {
                checkoutResp.setValue(resource.data);
            } else if (resource.isError()) {
                setFailResult(resource.exception.getResponseCode(), resource.exception.getMessage());
                checkoutError.setValue(resource.exception);
            }
        });
    }

    public final void setStatus(int status, String message) {
        this.status = status;
        tvStatus.setText(message);
    }

    public final void setFailResult(String code, String message) {
        HashMap<String, String> result = new HashMap<>();
        result.put("code", code);
        result.put("message", message);
        setResult(RESULT_CANCELED, new Intent().putExtra("result", result));
    }

    /** The checked-out order is paid in the check stand; its outcome is this screen's result. */
    public static void handleCheckoutResp(StartPayEnterActivity activity, CheckoutResp resp) {
        HashMap<String, Object> payParams = new HashMap<>(activity.params);
        payParams.put("prepayId", resp.getPrepayId());
        CheckoutNavigator.INSTANCE.openCheckout(activity, PaySceneEnum.H5_CHECKOUT, resp, payParams,
                new CheckoutNavigator.PaymentCallback<TransferResp>() {
                    @Override
                    public void onSuccess(TransferResp transferResp) {
                        HashMap<String, String> result = new HashMap<>();
                        result.put("prepayId", resp.getPrepayId());
                        Intent data = new Intent();
                        data.putExtra("result", result);
                        data.putExtra("TransferResp", transferResp);
                        data.putExtra("businessType", activity.params.get("businessType"));
                        activity.setResult(RESULT_OK, data);
                        activity.finish();
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        activity.setFailResult(String.valueOf(code), errorMsg);
                        activity.finish();
                    }

                    @Override
                    public void onCheckoutRequired(CheckoutResp checkoutResp) {
                    }

                    @Override
                    public void onCancel() {
                        activity.setFailResult("", "cancel");
                        activity.finish();
                    }
                });
    }
}
