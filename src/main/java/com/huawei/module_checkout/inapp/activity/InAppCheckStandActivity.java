package com.huawei.module_checkout.inapp.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandActivity;

/**
 * The check stand of an order placed in another app: the common check stand, opened with the order's checkout.
 */
@Route(path = "/checkoutModule/inAppCheckStand")
public class InAppCheckStandActivity extends CommonCheckStandActivity {
}
