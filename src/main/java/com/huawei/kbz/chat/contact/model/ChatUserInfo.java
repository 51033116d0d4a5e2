/*
 * Holds the user's chat profile as read from a JSON response. It has getters but no setters, so
 * its values come only from deserialisation.
 */
package com.huawei.kbz.chat.contact.model;

import com.google.gson.annotations.SerializedName;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The signed-in user's chat profile: given with the chat session and answered by the personal
 * info update.
 */
public class ChatUserInfo extends BaseResp {

    private String openId;
    /**
     * The JSON key is "username"; without this annotation Gson would look for "userName" and leave
     * the field null.
     */
    @SerializedName("username")
    private String userName;
    private String avatar;
    private String gender;
    private String region;
    private String msisdn;
    private String msisdnDisplay;

    public String getOpenId() {
        return openId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getRegion() {
        return region;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getMsisdnDisplay() {
        return msisdnDisplay;
    }
}
