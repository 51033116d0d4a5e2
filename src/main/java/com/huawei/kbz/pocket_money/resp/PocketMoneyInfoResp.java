package com.huawei.kbz.pocket_money.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.List;

/**
 * Answer of the pocket money detail query and of a claim: the order and who received from it.
 */
public class PocketMoneyInfoResp extends BaseResp {

    private PocketMoneySendOrderInfo pocketMoneySendOrderInfo;

    private List<PocketMoneyReceivers> pocketMoneyReceivers;

    public PocketMoneySendOrderInfo getPocketMoneySendOrderInfo() {
        return pocketMoneySendOrderInfo;
    }

    public List<PocketMoneyReceivers> getPocketMoneyReceivers() {
        return pocketMoneyReceivers;
    }
}
