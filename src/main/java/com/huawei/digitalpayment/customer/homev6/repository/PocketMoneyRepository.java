package com.huawei.digitalpayment.customer.homev6.repository;

import com.huawei.digitalpayment.customer.homev6.model.GroupReceivePocketMoneyResp;
import com.huawei.http.BaseRepository;

/**
 * Number of group pocket monies the customer can still receive.
 */
public class PocketMoneyRepository extends BaseRepository<GroupReceivePocketMoneyResp, GroupReceivePocketMoneyResp> {

    @Override
    public final String getApiPath() {
        return "v1/chat/pocketMoney/queryGroupReceiveNum";
    }
}
