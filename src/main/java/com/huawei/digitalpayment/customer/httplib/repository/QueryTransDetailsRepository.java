/*
 * Queries the details of one transfer order. The constructor adds the order id as the only request
 * parameter, and getApiPath names the endpoint. The response and the result share the TransferResp
 * type.
 */
package com.huawei.digitalpayment.customer.httplib.repository;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.http.BaseRepository;

/**
 * Description: get transfer detail.
 */
public class QueryTransDetailsRepository extends BaseRepository<TransferResp, TransferResp> {

    /**
     * constructors.
     *
     * @param orderId param.
     */
    public QueryTransDetailsRepository(String orderId) {
        addParams("orderId", orderId);
    }


    @Override
    public String getApiPath() {
        return "v1/ethiopia/asyncQueryTransDetails";
    }

}
