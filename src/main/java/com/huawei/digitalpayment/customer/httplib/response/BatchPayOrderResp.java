/*
 * Same single-field shape as the checkout batch response: toString prints only the batch number,
 * so "P7" gives BatchPayOrderResp{batchNo='P7'}, and no BaseResp field appears.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class BatchPayOrderResp extends BaseResp {
    private String batchNo;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BatchPayOrderResp{");
        sb.append("batchNo='").append(batchNo).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }
}
