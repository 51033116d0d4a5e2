package com.huawei.digitalpayment.customer.login_module.bean;

/** The kinds of SMS code the app asks for; the code names the path v1/send{code}. */
public enum SmsCodeType {
    LOGIN_SMS_CODE("Login");

    private final String smsCode;

    SmsCodeType(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
