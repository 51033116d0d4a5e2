/*
 * Pairs a stored MessageInfo with its decoded MessageContent and with UI-only state such as
 * progress, focus, playback, selection and download flags. The decoder class is looked up from
 * MsgViewHolderManager by the numeric content type and instantiated by reflection. It is then fed
 * the content string, the custom extra and, when present, the revoke text. Refreshing from a
 * CYMessage updates both the row and the content, and rebuilds them entirely for revoke messages.
 */
package com.huawei.kbz.chat.chat_room.model;

import android.text.TextUtils;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.view_holder.manager.MsgViewHolderManager;
import com.belrebex.chat.CYMessage;

import java.io.Serializable;

public class UiMessage implements Serializable {
    private MessageInfo message;
    private MessageContent content;
    private int progress;
    private boolean isFocus;
    private boolean isPlaying;
    private boolean isChecked;
    private boolean isDownloading;

    /**
     * Decode failures are logged and swallowed, leaving content null. Callers must therefore
     * handle a UiMessage without content, even though the signature declares the exception.
     */
    public UiMessage(MessageInfo msg) throws MessageParseException {
        this.message = msg;
        try {
            this.content = getMessageContent(message);
        } catch (MessageParseException e) {
            ChatLogger.logDebug(e.getMessage());
        }
    }

    public UiMessage(MessageInfo msg, MessageContent content) {
        this.message = msg;
        this.content = content;
    }

    /**
     * Throws MessageParseException when the message or its content string is null, when the
     * decoder cannot be instantiated, or when decoding fails.
     */
    private MessageContent getMessageContent(MessageInfo message) throws MessageParseException {

        if (message == null || message.getMessageContent() == null) {
            throw new MessageParseException();
        }
        try {
            Class<? extends MessageContent> content = MsgViewHolderManager.getInstance()
                    .getMessageContent(message.getMessageContentType());
            // newInstance needs an accessible no-argument constructor on each registered content
            // class. Otherwise the resulting IllegalAccessException or InstantiationException
            // becomes a MessageParseException.
            MessageContent messageContent = content.newInstance();
            messageContent.decode(message.getMessageContent());
            messageContent.decodeCustomExtra(message.getCustomExtra());
            if (!TextUtils.isEmpty(message.getRevokeMessage())) {
                messageContent.decodeRevokeMessage(message.getRevokeMessage());
            }
            return messageContent;
        } catch (IllegalAccessException e) {
            throw new MessageParseException();
        } catch (InstantiationException e) {
            throw new MessageParseException();
        } catch (MessageParseException e) {
            throw new MessageParseException();
        }
    }

    public MessageContent getContent() {
        return content;
    }

    public MessageInfo getMessage() {
        return message;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }

    public void setDownloading(boolean downloading) {
        isDownloading = downloading;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public void setMessage(MessageInfo message) {
        this.message = message;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void updateFromClient(CYMessage msg) {
        message.updateFromClient(msg);
        // The refreshed content is re-encoded into the row so that messageContent and its type
        // match it.
        if (content != null) {
            content.updateFromClient(msg);
            message.parsingMessageContent(content);
        }
        // 999 is the revoke message type
        if (msg.getType() == 999 || !TextUtils.isEmpty(msg.getMessage()) && msg.getMessage().contains("撤回了一条消息")) {
            try {
                message = new MessageInfo(msg);
                content = getMessageContent(message);
            } catch (MessageParseException e) {
                ChatLogger.logDebug(e.getMessage());
            }
        }
    }
}
