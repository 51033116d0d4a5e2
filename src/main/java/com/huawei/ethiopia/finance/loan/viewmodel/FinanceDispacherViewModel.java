package com.huawei.ethiopia.finance.loan.viewmodel;

import com.huawei.ethiopia.finance.od.viewmodel.FinanceStateViewModel;

/**
 * The active-state query of the finance dispatcher, and the activation agreement it hands on when
 * the service is not active yet.
 */
public class FinanceDispacherViewModel extends FinanceStateViewModel {
    public String protocolUrl;
}
