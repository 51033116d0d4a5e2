package com.belrebex.chat.message;

import com.google.gson.annotations.Expose;

/**
 * Extra of a video message: url and picture url once uploaded, local paths.
 */
public class CYVideoVo {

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
}
