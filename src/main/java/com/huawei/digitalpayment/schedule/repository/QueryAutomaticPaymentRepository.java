/*
 * Parameterless request to v1/queryReminderScheduleInfo. Its response is read as an
 * AutomaticPaymentListResp holding the customer's schedules.
 */
package com.huawei.digitalpayment.schedule.repository;

import com.huawei.digitalpayment.schedule.resp.AutomaticPaymentListResp;
import com.huawei.http.BaseRepository;

/**
 * The customer's scheduled payments (reminder schedules).
 */
public class QueryAutomaticPaymentRepository extends BaseRepository<AutomaticPaymentListResp, AutomaticPaymentListResp> {

    @Override
    public final String getApiPath() {
        return "v1/queryReminderScheduleInfo";
    }
}
