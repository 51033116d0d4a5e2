package com.huawei.digitalpayment.customer.httplib.request;

/**
 * The body of v1/scanQrCode: the text of a scanned code, which the server tells the meaning of.
 */
public class ScanQrRequest {
    private final String qrCode;

    public ScanQrRequest(String qrCode) {
        this.qrCode = qrCode;
    }
}
