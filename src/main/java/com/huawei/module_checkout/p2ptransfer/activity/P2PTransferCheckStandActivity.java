package com.huawei.module_checkout.p2ptransfer.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandActivity;

/**
 * The check stand of a transfer to a wallet: the common check stand, opened with the transfer's checkout.
 */
@Route(path = "/checkoutModule/p2pCheckStand")
public class P2PTransferCheckStandActivity extends CommonCheckStandActivity {
}
