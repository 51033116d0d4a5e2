package com.huawei.kbz.chat.contact.model;

/**
 * The user's chat privacy flags as stored (JSON) under "CHAT_PRIVACY"; each flag is the string
 * "true" or "false".
 */
public class ChatPrivacy {
    private String searchByMobileNumber;
    private String searchByMobileContacts;
    private String scanByQrCode;
    private String allowShareContactCard;

    public String getSearchByMobileNumber() {
        return searchByMobileNumber;
    }

    public String getSearchByMobileContacts() {
        return searchByMobileContacts;
    }

    public String getScanByQrCode() {
        return scanByQrCode;
    }

    public String getAllowShareContactCard() {
        return allowShareContactCard;
    }
}
