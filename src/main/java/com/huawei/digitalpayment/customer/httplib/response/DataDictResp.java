package com.huawei.digitalpayment.customer.httplib.response;

import java.util.Map;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The answer of its app/network2/ApiService call: the envelope; its own fields come with the
 * screens that read them.
 */
public class DataDictResp extends BaseResp {
    /** Each dictionary asked for, by name: its entries, key to display text. */
    private Map<String, Map<String, String>> dictMap;

    public Map<String, Map<String, String>> getDictMap() {
        return dictMap;
    }
}
