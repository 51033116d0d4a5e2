/*
 * Image message holding width, height, remote url and three local paths. decode copies only width,
 * height and url from JSON. path, compressPath and originPath therefore change only through their
 * setters. encode serializes every field with Gson. digest returns a bracketed, localized album
 * label.
 */
package com.huawei.kbz.chat.message.customize;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import annotation.MessageType;

@MessageType(type = 16)
public class ImageMessageContent extends MessageContent {
    private int width;

    private int height;

    private String url;

    /**
     * A local path kept beside url. It is not read from the JSON payload.
     */
    private String path;

    private String compressPath;

    private String originPath;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }


    @Override
    public void decode(String content) throws MessageParseException {
        ImageMessageContent self;
        try {
            self = new Gson().fromJson(content, new ImageMessageContentType().getType());
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (self == null) {
            throw new MessageParseException();
        }
        // A dimension missing from the JSON parses as 0 and overwrites any earlier value.
        width = self.getWidth();
        height = self.getHeight();
        url = self.getUrl();
    }

    @Override
    public String digest() {
        return "[" + Utils.getApp().getString(R.string.album) + "]";
    }

    @Override
    public String encode() {
        // Local paths are written out here, but decode does not read them back.
        return new Gson().toJson(this);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getOriginPath() {
        return originPath;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public void updateFromClient(CYMessage cyMessage) {
        super.updateFromClient(cyMessage);
    }

    @Override
    public String notifyExecute() {
        return "";
    }
}
