package com.huawei.module_checkout.htmlpay.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandActivity;

/**
 * The check stand of an order placed on a web page: the common check stand, opened with the order's checkout.
 */
@Route(path = "/checkoutModule/h5PayCheckStand")
public class H5PayCheckStandActivity extends CommonCheckStandActivity {
}
