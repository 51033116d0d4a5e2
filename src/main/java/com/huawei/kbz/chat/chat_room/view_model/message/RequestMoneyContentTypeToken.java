/*
 * Subclasses TypeToken so that Gson can recover RequestMoneyMessageContent as the type to decode
 * JSON into.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.message.customize.RequestMoneyMessageContent;

class RequestMoneyContentTypeToken extends TypeToken<RequestMoneyMessageContent> {
    public RequestMoneyContentTypeToken() {}
}
