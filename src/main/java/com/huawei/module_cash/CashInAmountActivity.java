/*
 * Takes the amount of a cash in and passes it on to the QR code screen. inflateContentBinding
 * builds the content view by hand from the shared input-and-next layout, keeps its field in
 * amountInput and wires Next to next(), which routes to /cashModule/cashInQrCode with the trimmed
 * text as the "amount" extra.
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
import com.huawei.module_cash.R;

import app.route.RouteUtils;

/**
 * Cash in at an agent: the amount, then the code the agent scans (cash-in QR code screen).
 */
@Route(path = "/cashModule/cashInAmount")
public class CashInAmountActivity extends BaseTitleActivity {
    public EditText amountInput;

    @Override
    public ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.cash_activity_input_next, null, false);
        amountInput = view.findViewById(R.id.et_input);
        // Digits and a decimal point, so an amount such as 25.50 can be typed; the text is passed
        // on as entered, only trimmed.
        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ((TextView) view.findViewById(R.id.tv_label)).setText(getString(R.string.deposit_amount));
        view.findViewById(R.id.btn_next).setOnClickListener(v -> next());
        return () -> view;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getString(R.string.cashincashout_cash_in));
    }

    @Override
    public void initData() {
    }

    public final void next() {
        String amount = amountInput.getText().toString().trim();
        // A blank or all-space field stays on this screen and shows no message.
        if (TextUtils.isEmpty(amount)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("amount", amount);
        RouteUtils.route(this, "/cashModule/cashInQrCode", bundle, null);
    }
}
