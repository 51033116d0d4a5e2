package com.huawei.kbz.pocket_money.resp;

import java.io.Serializable;

/** One receiver of a pocket money order: who, how much, when, and whether the luckiest. */
public class PocketMoneyReceivers implements Serializable {

    private String consumerId;
    private String consumerName;
    private String amount;
    private String createTime;
    private boolean lucky;

    public String getConsumerId() {
        return consumerId;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isLucky() {
        return lucky;
    }
}
