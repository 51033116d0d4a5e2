package com.huawei.digitalpayment.customer.httplib.response;

/**
 * The bank configuration in v1/basicConfig's jsonContent (BasicConfigResp); its fields and its
 * item types (ValroVexBankItem, FilterBean) come with the bank screens that read them.
 */
public class ValroVexBankConfig {
}
