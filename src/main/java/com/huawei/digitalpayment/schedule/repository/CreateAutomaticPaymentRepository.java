/*
 * Request to v1/createReminderSchedule that creates a scheduled payment. It sends the form's map
 * as its parameters and reads the answer as a plain BaseResp.
 */
package com.huawei.digitalpayment.schedule.repository;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;

import java.util.Map;

/**
 * Creates a scheduled payment (reminder schedule) from the form's parameters.
 */
public class CreateAutomaticPaymentRepository extends BaseRepository<BaseResp, BaseResp> {

    public CreateAutomaticPaymentRepository(Map<String, ?> params) {
        addParams(params);
    }

    @Override
    public final String getApiPath() {
        return "v1/createReminderSchedule";
    }
}
