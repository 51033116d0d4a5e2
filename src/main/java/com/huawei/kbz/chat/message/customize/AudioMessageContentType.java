/*
 * TypeToken that gives AudioMessageContent as the Gson target type for decode.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.reflect.TypeToken;

class AudioMessageContentType extends TypeToken<AudioMessageContent> {
}
