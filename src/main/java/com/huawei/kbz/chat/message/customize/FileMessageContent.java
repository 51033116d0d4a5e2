/*
 * File message holding url, file name, size and an optional local File. decode copies url, name
 * and size from JSON. updateFromClient refreshes only the size, and only when the client message
 * has file info. encode serializes the object with Gson. digest always returns the unlocalized
 * text "[File]".
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;
import com.belrebex.chat.message.CYFileVo;

import java.io.File;

import annotation.MessageType;

@MessageType(type = 17)
public class FileMessageContent extends MessageContent {
    private String url;

    private String fileName;

    private long fileSize;

    /**
     * Only setFile sets this. decode and updateFromClient leave it as is.
     */
    private File file;

    @Override
    public void decode(String content) throws MessageParseException {
        FileMessageContent self;
        try {
            self = new Gson().fromJson(content, new FileMessageContentType().getType());
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (self == null) {
            throw new MessageParseException();
        }
        // file is not copied, so a local File set earlier survives decode.
        url = self.getUrl();
        fileName = self.getFileName();
        fileSize = self.getFileSize();
    }

    @Override
    public String digest() {
        return "[File]";
    }

    @Override
    public String encode() {
        return new Gson().toJson(this);
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void updateFromClient(CYMessage cyMessage) {
        super.updateFromClient(cyMessage);
        CYFileVo fileVo = cyMessage.getFile();
        // With no file info, the size from decode or a setter stays unchanged.
        if (fileVo == null) {
            return;
        }
        fileSize = fileVo.getFileSize();
    }

    @Override
    public String notifyExecute() {
        return "";
    }
}
