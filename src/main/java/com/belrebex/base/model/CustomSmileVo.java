/*
 * Holds a custom sticker's icon id, image URL, width and height, and whether it is a GIF; only
 * setters are shown, so values are put in one field at a time.
 */
package com.belrebex.base.model;

public class CustomSmileVo {

    private boolean gif;
    private int height;
    private long iconId;
    private String url;
    private int width;

    public void setGif(boolean gif) {
        this.gif = gif;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIconId(long iconId) {
        this.iconId = iconId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
