/*
 * Response of the schedule list query: the BaseResp fields plus reminderScheduleInfoDetails, with
 * one AutomaticPaymentResp per scheduled payment.
 */
package com.huawei.digitalpayment.schedule.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import java.util.List;

/**
 * The scheduled payments of the customer.
 */
public class AutomaticPaymentListResp extends BaseResp {

    private List<AutomaticPaymentResp> reminderScheduleInfoDetails;

    public List<AutomaticPaymentResp> getReminderScheduleInfoDetails() {
        return reminderScheduleInfoDetails;
    }
}
