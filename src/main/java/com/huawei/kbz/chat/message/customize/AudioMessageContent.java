/*
 * Carries a voice message's remote url, local path, duration, size and update flag, and converts
 * it to and from JSON with Gson. decode reads only duration and url back, so path, fileSize,
 * fileName and update keep whatever a caller set. getFileName ignores the stored fileName and
 * derives a name from url. If the url contains "digest", the name is the URL-decoded text after
 * the last '='. Otherwise it is the text after the last '/'. digest returns a bracketed, localized
 * voice label for chat previews.
 */
package com.huawei.kbz.chat.message.customize;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import annotation.MessageType;

@MessageType(type = 22)
public class AudioMessageContent extends MessageContent {

    private String url;

    private String path;

    private int duration;

    private long fileSize;

    private String fileName;

    /**
     * Defaults to false. decode never touches it; only setUpdate changes it.
     */
    private boolean update = false;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Two examples. "x?digest=1&name=voice%201.amr" takes "voice%201.amr", which decodes to "voice
     * 1.amr". "/sdcard/rec/a.amr" has no "digest", so it gives "a.amr". A null input, or one with
     * no '/', gives "".
     */
    private String getFileRealName(String fileName) {
        if (isUrlFromService(fileName)) {
            if (TextUtils.isEmpty(fileName)) {
                return fileName;
            }
            // split drops trailing empty strings, so "...=abc=" ends with "abc". A string with no
            // '=' comes back whole as the single element.
            String[] names = fileName.split("=");
            String realName = names[names.length - 1];
            String newName = "";
            try {
                // If the charset is rejected, the catch returns newName, which is still "".
                // URLDecoder.decode can also throw IllegalArgumentException on a bad percent
                // escape, and nothing here catches it.
                newName = URLDecoder.decode(realName, "utf-8");
                return newName;
            } catch (UnsupportedEncodingException e) {
                return newName;
            }
        } else {
            String newName = "";
            int left = fileName == null ? -1 : fileName.lastIndexOf('/');
            if (left != -1) {
                newName = fileName.substring(left + 1);
            }
            return newName;
        }
    }

    /**
     * True only for a non-empty string that contains "digest" anywhere, not only as a parameter
     * name.
     */
    private boolean isUrlFromService(String audioUrl) {
        boolean forCV = false;
        if (TextUtils.isEmpty(audioUrl)) {
            return false;// 为空
        }
        if (audioUrl.contains("digest")) {
            forCV = true;
        }

        return forCV;
    }

    @Override
    public void decode(String content) throws MessageParseException {
        AudioMessageContent self;
        try {
            // Bad JSON and a null result, such as empty input, both end in MessageParseException.
            // The parsed instance is only a carrier for the values copied below.
            self = new Gson().fromJson(content, new AudioMessageContentType().getType());
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (self == null) {
            throw new MessageParseException();
        }
        // Only these two values come from the payload. Every other field keeps its current value.
        this.duration = self.getDuration();
        this.url = self.getUrl();
    }

    @Override
    public String digest() {
        return "[" + Utils.getApp().getString(R.string.voice) + "]";
    }

    @Override
    public String encode() {
        // Every non-transient field is serialized, including local path and update, so the output
        // holds more than decode reads back.
        return new Gson().toJson(this);
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        // The result depends only on url. A value given to setFileName has no effect here.
        return getFileRealName(url);
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    @Override
    public void updateFromClient(CYMessage cyMessage) {
        super.updateFromClient(cyMessage);
    }

    @Override
    public String notifyExecute() {
        return null;
    }
}
