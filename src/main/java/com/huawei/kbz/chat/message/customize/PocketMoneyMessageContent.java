/*
 * Holds a pocket-money message: a greeting, amount, order and trade ids, creation and expiry
 * timestamps, sender, validity flag and a nested transfer response. Like the other content
 * classes, it moves through Gson JSON in decode and encode. Unlike most of them, a parse failure
 * is only logged: the object is left as it was and nothing is thrown. digest builds a short
 * summary from the greeting.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import annotation.MessageType;

@MessageType(type = 9)
public class PocketMoneyMessageContent extends MessageContent {
    private String bless;
    private TransferResp pocketMoneyResp;
    private String amount;
    private String pocketOrderId;
    private String tradeNo;
    private String createTimeUTC;
    private String expireTimeUTC;
    private String sender;
    private String validFlag;

    /**
     * Gson creates instances through this no-argument constructor. Any key missing from the JSON
     * therefore keeps these defaults in the temporary instance, and decode copies them across: an
     * absent bless becomes "Best wishes" and absent timestamps or flag become empty strings rather
     * than null.
     */
    public PocketMoneyMessageContent() {
        bless = "Best wishes";
        createTimeUTC = "";
        expireTimeUTC = "";
        validFlag = "";
    }

    /**
     * Used when composing a new message locally. The timestamps and flag start empty, while
     * tradeNo, sender and pocketMoneyResp stay null until set.
     */
    public PocketMoneyMessageContent(String bless, String amount, String pocketOrderId) {
        createTimeUTC = "";
        expireTimeUTC = "";
        validFlag = "";
        this.bless = bless;
        this.amount = amount;
        this.pocketOrderId = pocketOrderId;
    }

    @Override
    public void decode(String content) throws MessageParseException {
        PocketMoneyMessageContent pocketPackContent;
        try {
            pocketPackContent = new Gson().fromJson(content, new TypeToken<PocketMoneyMessageContent>() {
            }.getType());
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
            pocketPackContent = null;
        }
        if (pocketPackContent == null) {
            return;
        }
        // Each field is overwritten from the parsed instance. A key absent from the JSON therefore
        // resets bless, timestamps and flag to the constructor defaults and the other fields to
        // null.
        this.bless = pocketPackContent.getBless();
        this.amount = pocketPackContent.getAmount();
        this.pocketOrderId = pocketPackContent.getPocketOrderId();
        this.tradeNo = pocketPackContent.getTradeNo();
        this.validFlag = pocketPackContent.getValidFlag();
        this.pocketMoneyResp = pocketPackContent.getPocketMoneyResp();
        this.createTimeUTC = pocketPackContent.getCreateTimeUTC();
        this.expireTimeUTC = pocketPackContent.getExpireTimeUTC();
        this.sender = pocketPackContent.getSender();
    }

    @Override
    public void updateFromClient(CYMessage clientMessage) {
        super.updateFromClient(clientMessage);
    }

    @Override
    public String digest() {
        // Prefixes the greeting, so the default greeting gives "Shamo Best wishes". If the JSON
        // set bless to an explicit null, the result is "Shamo null".
        return "Shamo " + bless;
    }

    @Override
    public String encode() {
        return new Gson().toJson(this);
    }

    @Override
    public String notifyExecute() {
        return "";
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
    }

    public String getBless() {
        return bless;
    }

    public void setBless(String bless) {
        this.bless = bless;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
    }

    public String getPocketOrderId() {
        return pocketOrderId;
    }

    public void setPocketOrderId(String pocketOrderId) {
        this.pocketOrderId = pocketOrderId;
    }

    public TransferResp getPocketMoneyResp() {
        return pocketMoneyResp;
    }

    public void setPocketMoneyResp(TransferResp pocketMoneyResp) {
        this.pocketMoneyResp = pocketMoneyResp;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(String validFlag) {
        this.validFlag = validFlag;
    }

    public String getCreateTimeUTC() {
        return createTimeUTC;
    }

    public void setCreateTimeUTC(String createTimeUTC) {
        this.createTimeUTC = createTimeUTC;
    }

    public String getExpireTimeUTC() {
        return expireTimeUTC;
    }

    public void setExpireTimeUTC(String expireTimeUTC) {
        this.expireTimeUTC = expireTimeUTC;
    }
}
