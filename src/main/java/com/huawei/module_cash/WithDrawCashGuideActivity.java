/*
 * Shows one guide text and a Next button for withdrawing cash at an ATM, then routes on. The text
 * and the target come from two protected hooks that are read once while the view is built, so a
 * subclass can reuse the screen for another guide by overriding guideText and nextRoute.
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
 * How a withdrawal at an ATM goes; Next goes to the ATM step.
 */
@Route(path = "/cashModule/withdrawcashguide")
public class WithDrawCashGuideActivity extends BaseTitleActivity {
    @Override
    public ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.cash_activity_guide, null, false);
        ((TextView) view.findViewById(R.id.tv_guide)).setText(getString(guideText()));
        ((TextView) view.findViewById(R.id.tv_first)).setText(getString(R.string.next));
        // Next passes an empty Bundle, so the following screen gets no extras from here.
        view.findViewById(R.id.tv_first).setOnClickListener(v -> RouteUtils.route(this, nextRoute(), new Bundle(), null));
        return () -> view;
    }

    /** What the screen tells the customer to do. */
    protected int guideText() {
        return R.string.how_to_ATM_cash_out;
    }

    /** Where Next goes. */
    protected String nextRoute() {
        return "/cashModule/withdrawcashinatm";
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getString(R.string.withdraw));
    }

    @Override
    public void initData() {
    }
}
