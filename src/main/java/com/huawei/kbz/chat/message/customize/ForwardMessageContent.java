/*
 * Forward message type that keeps no content of its own. decode and decodeCustomExtra are empty,
 * so incoming data fills nothing. digest shows a bracketed, localized forward label. encode
 * serializes with Gson, and since this class declares no fields, only inherited fields can appear
 * in the output.
 */
package com.huawei.kbz.chat.message.customize;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;

import annotation.MessageType;

@MessageType(type = 31)
public class ForwardMessageContent extends MessageContent {

    @Override
    public void decode(String content) throws MessageParseException {

    }

    @Override
    public void decodeCustomExtra(String sourceExtString) {

    }

    @Override
    public String digest() {
        return "[" + Utils.getApp().getString(R.string.forward) + "]";
    }

    @Override
    public String encode() {
        return new Gson().toJson(this);
    }

    @Override
    public String notifyExecute() {
        return "";
    }
}
