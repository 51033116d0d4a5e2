package com.huawei.digitalpayment.customer.homev6.model;

/**
 * Response of the group pocket-money query: how many group pocket monies wait to be received.
 */
public class GroupReceivePocketMoneyResp extends BaseModel {
    private int receiveNum;

    public int getReceiveNum() {
        return receiveNum;
    }
}
