package com.huawei.requestmoney.bean;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * Answer to creating a money request.
 */
public class CreateRequestMoneyResp extends BaseResp {
}
