/*
 * Offers the two ways to cash out, at an agent or at an ATM, and opens the same introduction route
 * for both. Only the "entrance" extra differs, CASH_OUT_AGENT or CASH_OUT_ATM, so the introduction
 * screen reads it to tell the two apart.
 */
package com.huawei.module_cash;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.module_cash.R;

import app.route.RouteUtils;

/**
 * Cash out: at an agent or at an ATM, each through its introduction (which goes on to the agent number).
 */
@Route(path = "/cashModule/cashOut")
public class CashOutCategoryActivity extends BaseTitleActivity {
    @Override
    public ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.cash_activity_two_choices, null, false);
        ((TextView) view.findViewById(R.id.tv_first)).setText(getString(R.string.cashout_at_agent));
        // Both rows call open with the same route, so a new choice needs only another entrance
        // value.
        view.findViewById(R.id.tv_first).setOnClickListener(v -> open("/cashModule/introduction", "CASH_OUT_AGENT"));
        ((TextView) view.findViewById(R.id.tv_second)).setText(getString(R.string.cashout_at_atm));
        // The two-choice layout is shared, so this screen shows the second row explicitly instead
        // of relying on the layout's default.
        view.findViewById(R.id.tv_second).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv_second).setOnClickListener(v -> open("/cashModule/introduction", "CASH_OUT_ATM"));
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

    private void open(String route, String entrance) {
        Bundle bundle = new Bundle();
        // With a null entrance the bundle is sent empty instead of carrying a null string.
        if (entrance != null) {
            bundle.putString("entrance", entrance);
        }
        RouteUtils.route(this, route, bundle, null);
    }
}
