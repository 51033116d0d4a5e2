/*
 * Holds the extra data of a voice message as a Gson-annotated bean with no logic. duration, path
 * and url have both accessors, while fileName and sourceExt can only be set through this class.
 */
package com.belrebex.chat.message;

import com.google.gson.annotations.Expose;

/**
 * Extra of a voice message: url once uploaded, local path, file name and length in seconds.
 */
public class CYVoiceVo {

    @Expose
    private String sourceExt;

    /**
     * Stored as given with no range check, so zero and negative values pass through unchanged.
     */
    @Expose
    private int duration;
    @Expose
    private String fileName;
    @Expose
    private String path;
    @Expose
    private String url;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSourceExt(String sourceExt) {
        this.sourceExt = sourceExt;
    }
}
