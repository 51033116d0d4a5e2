/*
 * Takes the code the ATM shows and passes it on. inflateContentBinding builds the shared input
 * layout and wires Next, and next sends the trimmed code under "operationNumber" to the amount
 * screen.
 */
package com.huawei.module_cash.withdrawcash;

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
 * Withdrawing at an ATM: the code the ATM shows, then the amount.
 */
@Route(path = "/cashModule/withdrawcashinputcode")
public class WithDrawCashInputCodeActivity extends BaseTitleActivity {
    /**
     * Assigned in inflateContentBinding; next reads it.
     */
    public EditText codeInput;

    @Override
    public ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.cash_activity_input_next, null, false);
        codeInput = view.findViewById(R.id.et_input);
        // Only digits can be typed, but the code is read as a string, so a leading zero such as in
        // 0042 is kept.
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        ((TextView) view.findViewById(R.id.tv_label)).setText(getString(R.string.withdraw));
        view.findViewById(R.id.btn_next).setOnClickListener(v -> next());
        return () -> view;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getString(R.string.withdraw));
    }

    @Override
    public void initData() {
    }

    /** The code the ATM shows goes with the withdrawal to the amount step. */
    public final void next() {
        String code = codeInput.getText().toString().trim();
        // A blank entry does nothing and shows no message; for example "  " trims to "" and
        // returns here.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        Bundle bundle = new Bundle();
        // This is the same key WithdrawHandler.apply reads from the amount screen's intent.
        bundle.putString("operationNumber", code);
        RouteUtils.route(this, "/cashModule/inputmoney", bundle, null);
    }
}
