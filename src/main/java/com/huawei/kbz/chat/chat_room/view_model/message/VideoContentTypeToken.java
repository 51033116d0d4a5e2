/*
 * Gives Gson the generic VideoMessageContent type for parsing custom message data.
 */
package com.huawei.kbz.chat.chat_room.view_model.message;

import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.message.customize.VideoMessageContent;

class VideoContentTypeToken extends TypeToken<VideoMessageContent> {
}
