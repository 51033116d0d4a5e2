package com.huawei.digitalpayment.customer.httplib.request;

import java.util.List;

/**
 * The body of its app/network2/ApiService call; its fields come with the screens that fill them.
 */
public class DataDictRequest {
    /** The dictionaries asked for, by name (e.g. "FIN_ORGNIZATIONS"). */
    private List<String> dictName;

    public void setDictName(List<String> dictName) {
        this.dictName = dictName;
    }
}
