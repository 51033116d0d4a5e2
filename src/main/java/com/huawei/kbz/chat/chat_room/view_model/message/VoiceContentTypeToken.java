/*
 * Lets Gson decode JSON as VoiceMessageContent; the type is captured by subclassing TypeToken.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.message.customize.VoiceMessageContent;

class VoiceContentTypeToken extends TypeToken<VoiceMessageContent> {
    public VoiceContentTypeToken() {}
}
