/*
 * Shows a merchant and an amount field, then on pay opens the merchant check stand route with the
 * payment's parameters and waits on its callback. refreshPage reads the five injected fields into
 * the views, and submitPayment puts the typed amount and those fields into one parameter map. A
 * paid payment routes to the shared success screen and closes this one; a failure only shows its
 * message.
 */
package com.huawei.module_checkout.transfer2merchant.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.checkstand.PaySceneEnum;

import java.util.HashMap;

import app.click2.ClickDispatcher;
import app.route.RouteUtils;
import app.torlemex.ClickActionListener;
import checkout.launcher.CheckoutNavigator;
import toast.ToastUtils2;

/**
 * Paying a merchant (its short code and name, maybe a preset amount): the amount is paid in the
 * merchant check stand, and a paid payment opens the shared success screen.
 */
@Route(path = "/checkoutModule/transferToMerchant")
public class Transfer2MerchantActivity extends BaseTitleActivity {
    /**
     * Filled from the intent extra of the same name by the ARouter injector; stays null when that
     * extra is absent.
     */
    @Autowired
    String shortCode;
    @Autowired
    String publicName;
    @Autowired
    String amount;
    @Autowired
    String notes;
    @Autowired
    String tradeType;

    public TextView tvMerchant;

    public EditText etAmount;

    @Override
    public ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.checkout_activity_transfer_to_merchant, null, false);
        tvMerchant = view.findViewById(R.id.tv_merchant);
        etAmount = view.findViewById(R.id.et_amount);
        view.findViewById(R.id.tv_merchant).setOnClickListener(new ClickActionListener(this, 20));
        view.findViewById(R.id.btn_pay).setOnClickListener(new ClickDispatcher(this, 16));
        return () -> view;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getString(R.string.checkout_pay));
        refreshPage();
    }

    @Override
    public void initData() {
    }

    /** Shows the merchant and the preset amount again. */
    public final void refreshPage() {
        // With a public name the label is name and code, e.g. name Cafe and code 1234 show "Cafe
        // (1234)"; with an empty or null name only the short code shows.
        tvMerchant.setText(TextUtils.isEmpty(publicName) ? shortCode : publicName + " (" + shortCode + ")");
        // An empty preset leaves the field as it is, so calling this again does not wipe an amount
        // the user typed.
        if (!TextUtils.isEmpty(amount)) {
            etAmount.setText(amount);
        }
    }

    public final void submitPayment() {
        String payAmount = etAmount.getText().toString().trim();
        // A blank or all-space amount stops here with a prompt; nothing beyond emptiness is
        // checked, so the check stand receives the string as typed.
        if (TextUtils.isEmpty(payAmount)) {
            ToastUtils2.show(getString(R.string.designstandard_please_input_amount));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // An intent without a trade type pays as "NativeApp".
        params.put("tradeType", TextUtils.isEmpty(tradeType) ? "NativeApp" : tradeType);
        params.put("shortCode", shortCode);
        params.put("amount", payAmount);
        params.put("notes", notes);
        Bundle bundle = new Bundle();
        bundle.putSerializable("paySceneEnum", PaySceneEnum.PAY_FOR_MERCHANT);
        bundle.putSerializable("params", params);
        // The outcome of the check stand arrives through the callback below.
        CheckoutNavigator.INSTANCE.openRoute(this, "/checkoutModule/transferToMerchantCheckStand", bundle,
                new CheckoutNavigator.PaymentCallback<TransferResp>() {
                    @Override
                    public void onSuccess(TransferResp transferResp) {
                        Bundle success = new Bundle();
                        success.putSerializable("TransferResp", transferResp);
                        // The success screen gets the transfer answer; this screen then finishes,
                        // so it is no longer in the back stack behind the success screen.
                        RouteUtils.route(null, "/basicUiModule/commonSuccess", success, null);
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        // A failure leaves this screen open with the amount kept, so the user can
                        // pay again.
                        ToastUtils2.show(errorMsg);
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
