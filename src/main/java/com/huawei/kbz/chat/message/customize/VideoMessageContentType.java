/*
 * Gson TypeToken subclass whose getType() yields VideoMessageContent, the type decode parses into.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.reflect.TypeToken;

class VideoMessageContentType extends TypeToken<VideoMessageContent> {

}
