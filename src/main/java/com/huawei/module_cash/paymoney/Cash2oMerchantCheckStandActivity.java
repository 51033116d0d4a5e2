package com.huawei.module_cash.paymoney;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandActivity;

/**
 * The check stand of a cash-in at an agent: the common check stand, opened with the cash-in's checkout.
 */
@Route(path = "/cashModule/showmoney")
public class Cash2oMerchantCheckStandActivity extends CommonCheckStandActivity {
}
