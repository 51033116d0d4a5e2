/*
 * Serializable account record, filled from JSON by Gson, that is passed between the transfer
 * screens. Besides the bank and holder details, it carries the fields of a lookup response that
 * TransferToBankActivity uses to poll for the holder name.
 */
package com.huawei.bank.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransferBankAccount implements Serializable {
    private String bankName;
    private String bankNameI18n;
    private String bankAccountNo;
    private String bankShortCode;
    /**
     * When parsing JSON, Gson fills this field from either the "holderName" or the
     * "accountHolderName" key. When writing JSON it uses "holderName".
     */
    @SerializedName(value = "holderName", alternate = {"accountHolderName"})
    private String holderName;

    /**
     * The server's conversation id. TransferToBankActivity sends it back on each repeated lookup
     * after the first.
     */
    private String origConversationId;
    private boolean polling;

    /**
     * Delays in seconds between lookup retries, read by index. A non-null array in a response
     * means the server wants the client to poll again.
     */
    private int[] pollFreq;

    /**
     * TransferToBankActivity treats "0" as no holder-name lookup needed and goes straight to the
     * amount screen.
     */
    private String showHolderName;

    private String logo;

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * Falls back to the plain bankName when the localized name is null or empty.
     */
    public String getBankNameI18n() {
        if (TextUtils.isEmpty(bankNameI18n)) {
            return bankName;
        }
        return bankNameI18n;
    }

    public String getBankShortCode() {
        return bankShortCode;
    }

    public String getHolderName() {
        return holderName;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNameI18n(String bankNameI18n) {
        this.bankNameI18n = bankNameI18n;
    }

    public void setBankShortCode(String bankShortCode) {
        this.bankShortCode = bankShortCode;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }


    public boolean isPolling() {
        return polling;
    }

    public String getLogo() {
        return logo;
    }

    public String getOrigConversationId() {
        return origConversationId;
    }

    public int[] getPollFreq() {
        return pollFreq;
    }

    public String getShowHolderName() {
        return showHolderName;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setOrigConversationId(String origConversationId) {
        this.origConversationId = origConversationId;
    }

    public void setPolling(boolean polling) {
        this.polling = polling;
    }

    public void setPollFreq(int[] pollFreq) {
        this.pollFreq = pollFreq;
    }

    public void setShowHolderName(String showHolderName) {
        this.showHolderName = showHolderName;
    }
}
