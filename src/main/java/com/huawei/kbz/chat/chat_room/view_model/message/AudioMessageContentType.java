package com.huawei.kbz.chat.chat_room.view_model.message;

import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.message.customize.AudioMessageContent;

/**
 * Audio message content type token
 *
 */
class AudioMessageContentType extends TypeToken<AudioMessageContent> {
}
