package com.belrebex.chat.message;

import com.google.gson.annotations.Expose;

/**
 * Extra of a file message: the uploaded file's url, its local path, name and size.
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
    @Expose
    private String fileName;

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

    /** The file's name as sent, else the last part of its path. */
    public String getFileName() {
        if (fileName == null && path != null) {
            return new java.io.File(path).getName();
        }
        return fileName;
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
