package com.huawei.module_checkout.checkstand.common;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.bank.transfer.activity.ViewStateObserver;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.module_checkout.checkstand.activity.CheckStandActivity;

import java.util.HashMap;

/**
 * Pays an order of any scene (CheckoutNavigator.openCheckout/openCommonCheckout): with the
 * caller's checkout it shows it at once; without one it checks the order out first, and a failed
 * checkout closes the screen.
 */
@Route(path = "/checkoutModule/commonCheckOut")
public class CommonCheckStandActivity extends CheckStandActivity<CommonCheckStandViewModel> {
    public static final int DEFAULT_MODE = 0;

    /** Whether a checkout error closes the screen (only when there is no checkout to show). */
    public boolean finishOnError;

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        ((CommonCheckStandViewModel) viewModel).checkoutResult.observe(this, new ViewStateObserver(this, 7));
    }

    @Override
    public void initData() {
        viewModel.scene = (PaySceneEnum) getIntent().getSerializableExtra("paySceneEnum");
        viewModel.extras = (HashMap) getIntent().getSerializableExtra("params");
        String buttonText = getIntent().getStringExtra("buttonText");
        if (buttonText != null) {
            viewModel.sendText = buttonText;
        }
        CheckoutResp checkoutResp = (CheckoutResp) getIntent().getSerializableExtra("checkoutResp");
        if (checkoutResp != null) {
            handleCheckoutResp(checkoutResp);
        } else {
            finishOnError = true;
            ((CommonCheckStandViewModel) viewModel).checkout();
        }
    }

    public final void handleCheckoutResp(CheckoutResp checkoutResp) {
        viewModel.updateCheckout(checkoutResp);
    }
}
