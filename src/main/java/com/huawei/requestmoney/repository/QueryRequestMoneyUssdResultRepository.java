package com.huawei.requestmoney.repository;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.http.BaseRepository;

import java.util.Map;

/**
 * Asks for the outcome of a request-money payment by its payment order id.
 */
public class QueryRequestMoneyUssdResultRepository extends BaseRepository<TransferResp, TransferResp> {

    public QueryRequestMoneyUssdResultRepository(Map<String, ?> params) {
        addParams(params);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryRequestMoneyUssdResult";
    }
}
