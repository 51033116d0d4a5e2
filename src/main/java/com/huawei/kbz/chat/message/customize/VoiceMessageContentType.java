/*
 * Gson TypeToken subclass whose getType() yields VoiceMessageContent for decode.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.reflect.TypeToken;

class VoiceMessageContentType extends TypeToken<VoiceMessageContent> {

}
