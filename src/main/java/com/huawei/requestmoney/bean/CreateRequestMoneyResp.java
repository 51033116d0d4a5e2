package com.huawei.requestmoney.bean;

import com.huawei.module_checkout.requestmoney.resp.RequestMoneyResp;

/**
 * Answer to creating a money request: the request order, its amount and the requester's number
 * (a request made in a chat goes into the chat as its card).
 */
public class CreateRequestMoneyResp extends RequestMoneyResp {
}
