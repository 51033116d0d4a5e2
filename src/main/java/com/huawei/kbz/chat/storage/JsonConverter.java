package com.huawei.kbz.chat.storage;

import app.util.SharedPreferencesHelper;

/**
 * The stores' JSON column converter; also gives the signed-in user's chat id (the "openId" the
 * sign-in keeps), which the messages this user sends carry as their sender.
 */
public class JsonConverter {

    public static String getCurrentUserId() {
        return (String) SharedPreferencesHelper.getValue("", "openId");
    }
}
