/*
 * Represents a shop-mall product message: profile text, amount, image address, a click timestamp
 * and two execute strings, one for the customer side and one for the partner side. decode reads
 * the JSON into a temporary instance through Gson and copies the text fields, throwing
 * MessageParseException if nothing can be parsed. encode serializes the object, and digest shows
 * the profile.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import annotation.MessageType;

@MessageType(type = 8)
public class ShopMallMessageContent extends MessageContent {
    private String productProfile;
    private String amount;
    private String imgUrl;
    private long clickTime;
    /**
     * executeCustomer and executePartner are stored and passed through as opaque strings. Nothing
     * in this class interprets them, and notifyExecute returns "" regardless of their values.
     */
    private String executeCustomer;
    private String executePartner;

    @Override
    public void decode(String content) throws MessageParseException {
        ShopMallMessageContent shopMallMessageContent;
        try {
            shopMallMessageContent = new Gson().fromJson(content, new TypeToken<ShopMallMessageContent>() {
            }.getType());
        } catch (Exception e) {
            shopMallMessageContent = null;
        }
        if (shopMallMessageContent == null) {
            throw new MessageParseException();
        }
        this.productProfile = shopMallMessageContent.getProductProfile();
        this.amount = shopMallMessageContent.getAmount();
        this.imgUrl = shopMallMessageContent.getImgUrl();
        this.executeCustomer = shopMallMessageContent.getExecuteCustomer();
        this.executePartner = shopMallMessageContent.getExecutePartner();
    }

    @Override
    public void updateFromClient(CYMessage clientMessage) {
        super.updateFromClient(clientMessage);
    }

    @Override
    public String digest() {
        // Returns productProfile unchanged, which may be null.
        return this.productProfile;
    }

    @Override
    public String encode() {
        return new Gson().toJson(this);
    }

    @Override
    public String notifyExecute() {
        return "";
    }

    public String getProductProfile() {
        return productProfile;
    }

    public void setProductProfile(String productProfile) {
        this.productProfile = productProfile;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getExecuteCustomer() {
        return executeCustomer;
    }

    public void setExecuteCustomer(String executeCustomer) {
        this.executeCustomer = executeCustomer;
    }

    public String getExecutePartner() {
        return executePartner;
    }

    public void setExecutePartner(String executePartner) {
        this.executePartner = executePartner;
    }
}
