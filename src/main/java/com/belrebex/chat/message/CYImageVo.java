package com.belrebex.chat.message;

import com.google.gson.annotations.Expose;

/**
 * Extra of an image message: url once uploaded, local path, size in pixels and whether the original was sent.
 */
public class CYImageVo {

    @Expose
    private int height;
    @Expose
    private boolean origin;
    @Expose
    private String path;
    @Expose
    private String sourceExt;
    @Expose
    private String url;
    @Expose
    private int width;

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOrigin(boolean origin) {
        this.origin = origin;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSourceExt(String sourceExt) {
        this.sourceExt = sourceExt;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
