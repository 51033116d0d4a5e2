/*
 * Voice chat message content with the same Gson round trip as the video content. decode copies
 * only duration and url from the parsed JSON onto this object. encode writes every non-transient
 * field declared here, including the local path and the update flag. path and update change only
 * through their setters, so decode leaves them as they were.
 */
package com.huawei.kbz.chat.message.customize;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import annotation.MessageType;

@MessageType(type = 19)
public class VoiceMessageContent extends MessageContent {
    private String url;
    /**
     * Held as an int here, unlike the String duration of the video content; a missing JSON value
     * decodes as 0.
     */
    private int duration;
    private String path;
    /**
     * Starts false, and decode never changes it.
     */
    private boolean update = false;

    @Override
    public void decode(String json) throws MessageParseException {
        VoiceMessageContent voiceMessageContent;
        try {
            Gson gson = new Gson();
            VoiceMessageContentType type = new VoiceMessageContentType();
            voiceMessageContent = gson.fromJson(json, type.getType());
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (voiceMessageContent == null) {
            throw new MessageParseException();
        }
        this.duration = voiceMessageContent.getDuration();
        this.url = voiceMessageContent.getUrl();
    }

    @Override
    public String notifyExecute() {
        return null;
    }

    @Override
    public String digest() {
        // If R.string.voice resolves to "Voice", this returns "[Voice]".
        return "[" + Utils.getApp().getString(R.string.voice) + "]";
    }

    @Override
    public String encode() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }


    public int getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void updateFromClient(CYMessage cyMessage) {
        super.updateFromClient(cyMessage);
    }
}
