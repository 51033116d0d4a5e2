/*
 * Holds the extra data of a video message as a Gson-annotated bean with no logic: size and length,
 * the uploaded urls and the local paths. duration, width, height, pictureUrl and sourceExt can be
 * set but not read back through this class, while url, path and picPath have both accessors.
 */
package com.belrebex.chat.message;

import com.google.gson.annotations.Expose;

/**
 * Extra of a video message: url and picture url once uploaded, local paths.
 */
public class CYVideoVo {
    @Expose
    private int duration;
    @Expose
    private int height;
    @Expose
    private int width;

    @Expose
    private String sourceExt;

    /**
     * pictureUrl and picPath are separate fields: the first is write-only here, the second has a
     * getter and a setter.
     */
    @Expose
    private String pictureUrl;
    @Expose
    private String url;
    @Expose
    private String path;
    @Expose
    private String picPath;

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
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

    public String getPicPath() {
        return picPath;
    }

    public void setSourceExt(String sourceExt) {
        this.sourceExt = sourceExt;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
