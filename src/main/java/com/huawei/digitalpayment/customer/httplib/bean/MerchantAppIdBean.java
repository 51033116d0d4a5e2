package com.huawei.digitalpayment.customer.httplib.bean;

/**
 * One entry of v1/basicConfig's jsonContent (BasicConfigResp); its fields come with the screens
 * that read them.
 */
public class MerchantAppIdBean {
}
