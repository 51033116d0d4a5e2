package com.huawei.digitalpayment.customer.httplib.response;

import java.io.Serializable;

/**
 * One fuel payment code the server applied: its id, type, the QR and bar code texts and when it is
 * valid.
 */
public class ApplyQrCodeBean implements Serializable {

    private String codeId;

    private String qrType;

    private String qrCode;

    private String barCode;

    private String effectAt;

    private String invalidAt;

    public String getCodeId() {
        return codeId;
    }

    public String getQrType() {
        return qrType;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getEffectAt() {
        return effectAt;
    }

    public String getInvalidAt() {
        return invalidAt;
    }
}
