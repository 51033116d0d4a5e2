package com.huawei.digitalpayment.schedule.constants;

/**
 * The kinds of automatic (scheduled) payment a user can create; passed between the schedule
 * screens as the "createAutomaticEnum" extra.
 */
public enum CreateAutomaticEnum {
    BUY_AIRTIME,
    BUY_PACKAGE,
    PAY_BILL,
    SEND_MONEY
}
