/*
 * TypeToken giving CardMessageContent as the Gson target type for decode.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.reflect.TypeToken;

class CardMessageContentType extends TypeToken<CardMessageContent> {
}
