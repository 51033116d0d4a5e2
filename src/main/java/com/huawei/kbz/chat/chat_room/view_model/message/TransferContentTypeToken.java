/*
 * A TypeToken subclass whose superclass type argument tells Gson to decode JSON as
 * TransferMessageContent.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.message.customize.TransferMessageContent;

class TransferContentTypeToken extends TypeToken<TransferMessageContent> {
    public TransferContentTypeToken() {}
}
