package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of its app/network2/ApiService call: the user's payment QR codes.
 */
public class GetQrCodeResp extends BaseResp {
    private List<QrCode> qrCodes;

    public List<QrCode> getQrCodes() {
        return qrCodes;
    }

    /**
     * One QR code; the times are server times in milliseconds, as text: when to fetch a new code
     * and when this one stops being valid.
     */
    public static class QrCode implements Serializable {
        private String qrCode;
        private String refreshTime;
        private String expiredTime;

        public String getQrCode() {
            return qrCode;
        }

        public String getRefreshTime() {
            return refreshTime;
        }

        public String getExpiredTime() {
            return expiredTime;
        }
    }
}
