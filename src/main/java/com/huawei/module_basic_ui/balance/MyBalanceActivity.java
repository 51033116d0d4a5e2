/*
 * Shows the balance page inside the titled base screen. The content view is inflated from a layout
 * and wrapped as its own binding, the title is set, and each of the three rows (cash in, cash out,
 * history) gets a click listener built from this activity and a number.
 */
package com.huawei.module_basic_ui.balance;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.module_basic_ui.R;

import app.click2.ClickDispatcher;
import app.torlemex.ClickActionListener;
import app.torlemex.ClickDispatcher3;

/**
 * Balance page (route /basicUiModule/balance): cash in, cash out and the transaction history.
 */
@Route(path = "/basicUiModule/balance")
public class MyBalanceActivity extends BaseTitleActivity {
    public static final int DEFAULT_CODE = 0;

    @Override
    public ViewBinding inflateContentBinding() {
        // Inflated with no parent and not attached; the binding below hands this same view back as
        // its root.
        View root = getLayoutInflater().inflate(R.layout.activity_basic_my_balance, null, false);
        // ViewBinding has one method, getRoot, so a lambda that returns the already inflated view
        // serves as the binding.
        return () -> root;
    }

    @Override
    public void initView() {
        // The base setup runs first, before the title is set and the rows are looked up.
        super.initView();
        setTitleRes(R.string.my_balance);
        findViewById(R.id.balance_cash_in).setOnClickListener(new ClickDispatcher(this, 14));
        findViewById(R.id.balance_cash_out).setOnClickListener(new ClickDispatcher3(this, 15));
        findViewById(R.id.balance_history).setOnClickListener(new ClickActionListener(this, 17));
    }

    @Override
    public void initData() {
    }
}
