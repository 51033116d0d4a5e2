package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The answer of its app/network2/ApiService call: the envelope; its own fields come with the
 * screens that read them.
 */
public class DataDictResp extends BaseResp {
    /** Each asked dictionary by name, as its entries' value to display name. */
    private java.util.Map<String, java.util.Map<String, String>> dictMap;

    public java.util.Map<String, java.util.Map<String, String>> getDictMap() {
        return dictMap;
    }
}
