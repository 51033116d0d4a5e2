package com.huawei.module_checkout.batchtransfer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandActivity;

/**
 * The check stand of a batch transfer: the common check stand, opened with the batch's checkout.
 */
@Route(path = "/checkoutModule/batchTransferPayCheckStand")
public class BatchTransferStandActivity extends CommonCheckStandActivity {
}
