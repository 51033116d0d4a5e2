/*
 * Base type for every chat message payload. Subclasses turn their JSON into fields through decode
 * and back again through encode, and supply a preview line through digest and an action link
 * through notifyExecute. The numeric type comes from the MessageType annotation on the concrete
 * class. The base holds push content, extra text and the sourceExt value, which is read from the
 * custom data JSON of an incoming message.
 */
package com.huawei.kbz.chat.chat_room.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import java.io.Serializable;
import java.util.Map;

import annotation.MessageType;

public abstract class MessageContent implements Serializable {

    private String pushContent;
    private String extra;
    private String sourceExt;

    public abstract void decode(final String data)
            throws MessageParseException;

    public abstract String encode();

    public abstract String digest();

    public abstract String notifyExecute();

    /**
     * Does nothing by default; subclasses that carry revoke details override it.
     */
    public void decodeRevokeMessage(String data) {
    }

    public final int getMessageContentType() {
        // Reads the annotation from the runtime class, so ChatSysMessageContent yields 99 and a
        // subclass without the annotation yields -1.
        MessageType myAnnotation = this.getClass().getAnnotation(MessageType.class);
        return myAnnotation != null ? myAnnotation.type() : -1;
    }

    public String getPushContent() {
        return this.pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getExtra() {
        return this.extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * parse custom data from client sdk. example cyMessage.getCustomData()
     *
     * @param cyMessage message with custom data
     */
    public void updateFromClient(CYMessage cyMessage) {
        try {
            String customData = cyMessage.getCustomData();
            // Empty or null custom data leaves sourceExt as it was. A parsed object with no
            // sourceExt key sets it to null, and malformed JSON is logged and ignored.
            if (TextUtils.isEmpty(customData)) {
                return;
            }
            // Transform json to map
            Map<String, String> extraData = new Gson().fromJson(customData,
                    new TypeToken<Map<String, String>>() {
                    }.getType());
            if (extraData == null) {
                return;
            }
            this.sourceExt = extraData.get("sourceExt");
        } catch (Exception e) {
            ChatLogger.logDebug(e.getMessage());
        }
    }

    /**
     * Parses the same way as updateFromClient, but takes the custom data string directly instead
     * of reading it from a CYMessage.
     */
    public void decodeCustomExtra(String customData) {
        try {
            if (TextUtils.isEmpty(customData)) {
                return;
            }
            // Transform json to map
            Map<String, String> extraData = new Gson().fromJson(customData,
                    new TypeToken<Map<String, String>>() {
                    }.getType());
            if (extraData == null) {
                return;
            }
            this.sourceExt = extraData.get("sourceExt");
        } catch (Exception e) {
            ChatLogger.logDebug(e.getMessage());
        }
    }

    public String getSourceExt() {
        return sourceExt;
    }

    public void setSourceExt(String sourceExt) {
        this.sourceExt = sourceExt;
    }
}
