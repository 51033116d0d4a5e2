package com.huawei.module_cash.withdrawcash;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.module_cash.CashInputPinActivity;

/**
 * The PIN of a cash withdrawal: the cash PIN screen, which hands the PIN back to its caller.
 */
@Route(path = "/cashModule/withdrawCashInputPin")
public class WithdrawCashInputPinActivity extends CashInputPinActivity {
}
