package com.huawei.digitalpayment.customer.httplib.request;

/**
 * The body of its app/network2/ApiService call; its fields come with the screens that fill them.
 */
public class DataDictRequest {
    /** The dictionaries asked for, e.g. "IDTYPE". */
    private java.util.List<String> dictName;

    public void setDictName(java.util.List<String> dictName) {
        this.dictName = dictName;
    }
}
