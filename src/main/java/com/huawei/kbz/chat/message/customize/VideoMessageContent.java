/*
 * Video chat message content that round-trips through JSON with Gson. decode parses the string
 * into a temporary instance, then copies url, picUrl, fileName, duration, width and height from it
 * onto this object. encode serializes every non-transient field declared here, local paths
 * included. decode never touches path, picPath or originPath, so values set through their setters
 * survive a decode on the same instance. digest supplies a bracketed, localized label for
 * previews.
 */
package com.huawei.kbz.chat.message.customize;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import annotation.MessageType;

@MessageType(type = 20)
public class VideoMessageContent extends MessageContent {
    private String url;
    private String picUrl;
    private String fileName;
    private String duration;
    private int width;
    private int height;
    private String path;
    private String picPath;
    private String originPath;

    @Override
    public void decode(String json) throws MessageParseException {
        VideoMessageContent videoMessageContent;
        try {
            Gson gson = new Gson();
            VideoMessageContentType type = new VideoMessageContentType();
            // Any exception from Gson, such as one caused by malformed JSON, is replaced by a
            // MessageParseException that does not carry the original cause.
            videoMessageContent = gson.fromJson(json, type.getType());
        } catch (Exception e) {
            throw new MessageParseException();
        }
        // Gson returns null for null input, and that case is rejected the same way as a parse
        // failure.
        if (videoMessageContent == null) {
            throw new MessageParseException();
        }
        this.duration = videoMessageContent.getDuration();
        this.url = videoMessageContent.getUrl();
        this.picUrl = videoMessageContent.getPicUrl();
        this.fileName = videoMessageContent.getFileName();
        // width and height are read straight from the parsed fields and stay 0 when the JSON lacks
        // them.
        this.width = videoMessageContent.width;
        this.height = videoMessageContent.height;
    }

    @Override
    public String notifyExecute() {
        return null;
    }

    @Override
    public String digest() {
        // If R.string.video resolves to "Video", this returns "[Video]".
        return "[" + Utils.getApp().getString(R.string.video) + "]";
    }

    @Override
    public String encode() {
        Gson gson = new Gson();
        // Gson omits null fields by default, so an unset URL or path is absent from the output
        // rather than written as null.
        return gson.toJson(this);
    }


    public String getDuration() {
        return duration;
    }

    public String getFileName() {
        return fileName;
    }

    public int getHeight() {
        return height;
    }

    public String getOriginPath() {
        return originPath;
    }

    public String getPath() {
        return path;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void updateFromClient(CYMessage cyMessage) {
        super.updateFromClient(cyMessage);
    }
}
