package com.huawei.module_checkout.inapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.module_checkout.inapp.viewmodel.InAppPayViewModel;

import java.util.HashMap;

import app.torlemex.ClickDispatcher3;
import checkout.launcher.CheckoutNavigator;

/**
 * Pays an order another app placed ("prepayId", "tradeType", "merchantName"): Pay checks it out
 * and pays it in the check stand; the transfer (or the cancel) is this screen's result.
 */
@Route(path = "/checkoutModule/inAppPay")
public class InAppPayActivity extends BaseMvvmActivity<InAppPayViewModel> {
    public static final int DEFAULT_CODE = 0;

    public View content;

    @Override
    public ViewBinding inflateContentBinding() {
        content = getLayoutInflater().inflate(R.layout.checkout_activity_in_app_pay, null, false);
        return () -> content;
    }

    @Override
    public void observeViewModel() {
        viewModel.prepayId = getIntent().getStringExtra("prepayId");
        viewModel.tradeType = getIntent().getStringExtra("tradeType");
        setTitleText(getString(R.string.checkout_pay));
        ((TextView) content.findViewById(R.id.tv_merchant)).setText(getIntent().getStringExtra("merchantName"));
        content.findViewById(R.id.btn_pay).setOnClickListener(new ClickDispatcher3(this, 18));
        viewModel.checkoutResp.observe(this, this::pay);
    }

    private void pay(CheckoutResp checkoutResp) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("prepayId", checkoutResp.getPrepayId());
        params.put("tradeType", viewModel.tradeType);
        CheckoutNavigator.INSTANCE.openCheckout(this, PaySceneEnum.PAY_FOR_MERCHANT, checkoutResp, params,
                new CheckoutNavigator.PaymentCallback<TransferResp>() {
                    @Override
                    public void onSuccess(TransferResp transferResp) {
                        Intent data = new Intent();
                        data.putExtra("TransferResp", transferResp);
                        setResult(RESULT_OK, data);
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                    }

                    @Override
                    public void onCheckoutRequired(CheckoutResp resp) {
                    }

                    @Override
                    public void onCancel() {
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                });
    }
}
