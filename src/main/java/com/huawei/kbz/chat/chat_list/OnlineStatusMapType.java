/*
 * Carries the generic Map<String, Boolean> type for Gson parsing of online status.
 */
package com.huawei.kbz.chat.chat_list;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class OnlineStatusMapType extends TypeToken<Map<String, Boolean>> {
    public OnlineStatusMapType() {}
}
