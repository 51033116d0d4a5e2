/*
 * Cash-in entry screen titled with the cash-in string. onCategoryClick dispatches taps by view id.
 * The agent tile goes straight to the amount screen or first to the introduction route, depending
 * on a stored flag. The bank tile routes to the bank account module.
 */
package com.huawei.module_cash;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.module_cash.databinding.ActivityCashCategoryBinding;

import app.route.RouteUtils;

import app.common2.ClickThrottle;

import app.common2.ConfigStore;


@Route(path = "/cashModule/cashIn")
public class CashInCategoryActivity extends BaseTitleActivity {

    @Override
    public ViewBinding inflateContentBinding() {
        ActivityCashCategoryBinding binding = ActivityCashCategoryBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getString(R.string.cashincashout_cash_in));
    }

    @Override
    public void initData() {

    }

    public void onCategoryClick(View view) {
        // Taps rejected by the 1000 ms throttle return before any navigation.
        if (ClickThrottle.isDoubleClick(1000L, view)) return;
        int id = view.getId();
        if (id == R.id.agent_root) {
            // The flag defaults to false, so until true has been stored, the introduction is shown
            // with entrance CASH_IN.
            boolean isNotReshow = ConfigStore.getDefaultStore().getBoolean("IS_RESHOW_CASHIN_INTRODUCTION", false);
            if (isNotReshow) {
                navigateTo(CashInAmountActivity.class, false);
            } else {
                ARouter.getInstance().build("/cashModule/introduction").withString("entrance", "CASH_IN").navigation(this);
            }
        } else if (id == R.id.atm_root) {
        } else if (id == R.id.bank_root) {
            RouteUtils.route(this, "/bankModule/bankAccount", null, null);
        }
    }
}
