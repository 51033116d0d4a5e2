package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.bean.TransRecordBean;

import java.util.List;

/**
 * The answer of its app/network2/ApiService call: the envelope; its own fields come with the
 * screens that read them.
 */
public class TransactionRecordResp extends BaseResp {
    private List<TransRecordBean> transRecords;

    public List<TransRecordBean> getTransRecords() {
        return transRecords;
    }
}
