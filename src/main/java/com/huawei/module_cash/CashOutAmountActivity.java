/*
 * Takes the amount of a cash out at an agent that the previous screen already looked up, and pays
 * it through the checkout flow. The agent's short code and public name arrive as extras from the
 * agent number screen. next() packs the short code, the trimmed amount and a fixed trade type into
 * a params map and opens /cashModule/showmoney through CheckoutNavigator. Only a successful
 * payment closes this screen.
 */
package com.huawei.module_cash;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_cash.R;
import com.huawei.module_checkout.checkstand.PaySceneEnum;

import java.util.HashMap;

import checkout.launcher.CheckoutNavigator;

/**
 * Cash out at an agent ("shortCode", "publicName"): the amount, paid to the agent in the cash check stand.
 */
@Route(path = "/cashModule/cashOutAmount")
public class CashOutAmountActivity extends BaseTitleActivity {
    public EditText amountInput;

    @Override
    public ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.cash_activity_input_next, null, false);
        amountInput = view.findViewById(R.id.et_input);
        // Same decimal number keyboard as the cash-in amount; the label set next is the agent's
        // public name, not a fixed text, and is blank without that extra.
        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ((TextView) view.findViewById(R.id.tv_label)).setText(getIntent().getStringExtra("publicName"));
        view.findViewById(R.id.btn_next).setOnClickListener(v -> next());
        return () -> view;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getString(R.string.cashincashout_cash_out));
    }

    @Override
    public void initData() {
    }

    /** The amount is paid to the agent in the cash check stand. */
    public final void next() {
        String amount = amountInput.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // These three keys make up the whole request the check stand receives; the short code is
        // read again from the intent rather than kept in a field.
        params.put("tradeType", "NativeApp");
        params.put("shortCode", getIntent().getStringExtra("shortCode"));
        params.put("amount", amount);
        Bundle bundle = new Bundle();
        bundle.putSerializable("paySceneEnum", PaySceneEnum.PAY_FOR_MERCHANT);
        bundle.putSerializable("params", params);
        // Failure, required checkout and cancel are left empty, so in those cases the customer
        // stays here with the amount still typed in.
        CheckoutNavigator.INSTANCE.openRoute(this, "/cashModule/showmoney", bundle, new CheckoutNavigator.PaymentCallback<TransferResp>() {
            @Override
            public void onSuccess(TransferResp result) {
                finish();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
            }

            @Override
            public void onCheckoutRequired(CheckoutResp checkoutResp) {
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
