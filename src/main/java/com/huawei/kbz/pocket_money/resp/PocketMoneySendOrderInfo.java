/*
 * A read-only holder: its fields have getters only, and no constructor or setter here fills them.
 * Every value is kept as a String, amounts and counts included. Callers therefore parse the
 * numbers themselves and must handle null for any field left unset.
 */
package com.huawei.kbz.pocket_money.resp;

import java.io.Serializable;

/**
 * One pocket money order: who sent it, the amounts and counts, its type (ChatP2P or ChatGroup)
 * and status.
 */
public class PocketMoneySendOrderInfo implements Serializable {

    private String pocketMoneyId;
    private String pocketMoneyType;
    private String status;
    private String sendIdentityId;
    private String sendIdentifier;
    private String consumerName;
    private String bless;
    /**
     * The amount and its currency are kept apart, so totalAmount carries no currency of its own.
     */
    private String totalAmount;
    private String currency;
    private String totalNum;
    private String receiveTotalNum;
    private String createTime;

    public String getPocketMoneyId() {
        return pocketMoneyId;
    }

    public String getPocketMoneyType() {
        return pocketMoneyType;
    }

    public String getStatus() {
        return status;
    }

    public String getSendIdentityId() {
        return sendIdentityId;
    }

    public String getSendIdentifier() {
        return sendIdentifier;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public String getBless() {
        return bless;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getReceiveTotalNum() {
        return receiveTotalNum;
    }

    public String getCreateTime() {
        return createTime;
    }
}
