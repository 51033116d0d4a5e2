/*
 * Sends a pay-bill query request to the v1/ethiopia/queryPayEtBill path, using the parameters
 * passed to the constructor.
 */
package com.huawei.digitalpayment.paybill.repository;

import com.huawei.digitalpayment.paybill.resp.PayBillResp;
import com.huawei.http.BaseRepository;

import java.util.HashMap;

public class QueryPayBillRepository extends BaseRepository<PayBillResp, PayBillResp> {

    public QueryPayBillRepository(HashMap params) {
        addParams(params);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryPayEtBill";
    }
}
