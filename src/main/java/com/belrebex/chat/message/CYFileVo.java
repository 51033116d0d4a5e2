package com.belrebex.chat.message;

import com.google.gson.annotations.Expose;

/**
 * Extra of a file message: the uploaded file's url, its local path and size.
 */
public class CYFileVo {

    @Expose
    private String sourceExt;

    @Expose
    private String url;
    @Expose
    private long fileSize;
    @Expose
    private String path;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getPath() {
        return path;
    }

    public void setSourceExt(String sourceExt) {
        this.sourceExt = sourceExt;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
