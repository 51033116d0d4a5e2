/*
 * Request to v1/deleteReminderSchedule whose only parameter is scheduleId, the id of the schedule
 * to remove. The answer is read as a plain BaseResp.
 */
package com.huawei.digitalpayment.schedule.repository;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;

/**
 * Deletes a scheduled payment (reminder schedule) by its id.
 */
public class DeleteAutomaticPaymentRepository extends BaseRepository<BaseResp, BaseResp> {

    public DeleteAutomaticPaymentRepository(String scheduleId) {
        addParams("scheduleId", scheduleId);
    }

    @Override
    public final String getApiPath() {
        return "v1/deleteReminderSchedule";
    }
}
