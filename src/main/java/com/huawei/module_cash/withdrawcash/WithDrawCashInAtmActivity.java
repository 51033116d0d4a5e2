package com.huawei.module_cash.withdrawcash;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.module_cash.R;
import com.huawei.module_cash.WithDrawCashGuideActivity;

/**
 * At the ATM: once it shows its code, Next goes on to typing the code in.
 */
@Route(path = "/cashModule/withdrawcashinatm")
public class WithDrawCashInAtmActivity extends WithDrawCashGuideActivity {
    @Override
    protected String nextRoute() {
        return "/cashModule/withdrawcashinputcode";
    }

    @Override
    protected int guideText() {
        return R.string.cashincashout_go_to_the_atm_and_enter_the_code;
    }
}
