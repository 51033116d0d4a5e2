/*
 * Gives Gson the full type PocketMoneyMessageContent through a TypeToken subclass, which records
 * it as its generic superclass.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.message.customize.PocketMoneyMessageContent;

class PocketMoneyContentTypeToken extends TypeToken<PocketMoneyMessageContent> {
    public PocketMoneyContentTypeToken() {}
}
