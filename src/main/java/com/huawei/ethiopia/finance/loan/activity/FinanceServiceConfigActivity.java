package com.huawei.ethiopia.finance.loan.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The finance page of a bank ("bankCode", "bankName", "bankIcon"), the one BankInfo routes to:
 * the CBE page's bank card and service pages, for any bank.
 */
@Route(path = "/finance/finance")
public class FinanceServiceConfigActivity extends FinanceServiceCBEActivity {
}
