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
 * Cash out at an agent: the agent's short code, then the amount (cash-out amount screen).
 */
@Route(path = "/cashModule/cashOutNumber")
public class CashOutNumberActivity extends BaseTitleActivity {
    public EditText shortCodeInput;

    @Override
    public ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.cash_activity_input_next, null, false);
        shortCodeInput = view.findViewById(R.id.et_input);
        shortCodeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        ((TextView) view.findViewById(R.id.tv_label)).setText(getString(R.string.cashincashout_cash_out));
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

    public final void next() {
        String shortCode = shortCodeInput.getText().toString().trim();
        if (TextUtils.isEmpty(shortCode)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("shortCode", shortCode);
        RouteUtils.route(this, "/cashModule/cashOutAmount", bundle, null);
    }
}
