package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * Answer of sending pocket money.
 */
public class SendPocketMoneyResp extends BaseResp {
}
