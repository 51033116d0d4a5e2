/*
 * TypeToken giving MessageClickData as the Gson target for DownloadMessageContent.decode.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.reflect.TypeToken;

import app.ui.item.MessageClickData;

class DownloadMessageContentType extends TypeToken<MessageClickData> {
}
