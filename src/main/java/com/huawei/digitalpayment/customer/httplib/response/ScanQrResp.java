package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.Map;

/**
 * The answer of its app/network2/ApiService call (v1/scanQrCode): what the scanned code asks the app
 * to do (execute) and its parameters; the scanned text itself is kept beside them.
 */
public class ScanQrResp extends BaseResp {

    private String execute;

    private Map<String, String> params;

    private String originScanResult;

    public String getExecute() {
        return execute;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setOriginScanResult(String originScanResult) {
        this.originScanResult = originScanResult;
    }
}
