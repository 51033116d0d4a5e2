package com.huawei.digitalpayment.schedule.constants;

import java.util.Locale;

/**
 * The kinds of automatic (scheduled) payment a user can create; passed between the schedule
 * screens as the "createAutomaticEnum" extra.
 */
public enum CreateAutomaticEnum {
    BUY_AIRTIME,
    BUY_PACKAGE,
    PAY_BILL,
    SEND_MONEY;

    /**
     * The analytics event logged when a schedule of this kind is submitted.
     */
    public String getSubmitReportTag() {
        return "create_schedule_payment_" + name().toLowerCase(Locale.ROOT);
    }
}
