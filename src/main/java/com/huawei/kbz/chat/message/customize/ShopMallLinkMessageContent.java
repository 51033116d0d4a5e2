/*
 * Represents a shop-mall product link shared in chat, with a profile text, amount, image address
 * and a click timestamp. decode uses Gson to parse into a temporary instance and copies the
 * profile, amount and image fields. encode serializes the object, and digest returns the product
 * profile.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import annotation.MessageType;

@MessageType(type = 7)
public class ShopMallLinkMessageContent extends MessageContent {
    private String productProfile;
    private String amount;
    private String imgUrl;
    private long clickTime;

    @Override
    public void decode(String content) throws MessageParseException {
        ShopMallLinkMessageContent shopMallMessageContent;
        try {
            shopMallMessageContent = new Gson().fromJson(content, new TypeToken<ShopMallLinkMessageContent>() {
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
    }

    @Override
    public void updateFromClient(CYMessage clientMessage) {
        super.updateFromClient(clientMessage);
    }

    @Override
    public String digest() {
        // The summary is the raw productProfile, so it is null when the JSON had none.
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

}
