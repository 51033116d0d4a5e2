/*
 * Gives Gson the MessageClickData type through a named TypeToken subclass, whose generic argument
 * Gson reads at runtime.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.reflect.TypeToken;

import app.ui.item.MessageClickData;

class SystemMessageContentTypeToken extends TypeToken<MessageClickData> {
}
