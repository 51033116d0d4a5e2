package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.List;

/**
 * The answer of its app/network2/ApiService call (v1/ethiopia/authCode/apply): the applied codes,
 * the server time, and how often the codes are refreshed and their status polled.
 */
public class ApplyQrCodeResp extends BaseResp {

    private List<ApplyQrCodeBean> appliedAuthCodes;

    private String serverTime;

    private String refreshFreq;

    private int[] pollFreq;

    public List<ApplyQrCodeBean> getAppliedAuthCodes() {
        return appliedAuthCodes;
    }

    public String getServerTime() {
        return serverTime;
    }

    public String getRefreshFreq() {
        return refreshFreq;
    }

    public int[] getPollFreq() {
        return pollFreq;
    }
}
