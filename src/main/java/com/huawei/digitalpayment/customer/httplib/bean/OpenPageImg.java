/*
 * Holds one image entry's expiry, display seconds, action and mode, with two candidate image URLs.
 * getImgUrl chooses between the URLs by screen shape. If imgUrlXXH is empty it returns imgUrl;
 * otherwise it measures the default display on every call.
 */
package com.huawei.digitalpayment.customer.httplib.bean;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import appcontext.ContextHolder;

public class OpenPageImg {

    private long expireTime;
    private int showSeconds;
    private String imgUrl;
    private String imgUrlXXH;
    private String execute;
    private String mode;

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public int getShowSeconds() {
        return showSeconds;
    }

    public void setShowSeconds(int showSeconds) {
        this.showSeconds = showSeconds;
    }

    public void setImgUrlXXH(String imgUrlXXH) {
        this.imgUrlXXH = imgUrlXXH;
    }

    public String getImgUrl() {
        if (TextUtils.isEmpty(imgUrlXXH)) {
            return imgUrl;
        }

        // When imgUrlXXH is non-empty, this needs ContextHolder.instance.context to be set before
        // getImgUrl runs.
        WindowManager wm = (WindowManager) ContextHolder.instance.context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        float height = metrics.heightPixels;
        float width = metrics.widthPixels;
        float h2w = height / width;
        // The ratio is height over width. 2400/1080 ≈ 2.22 returns imgUrlXXH, 1920/1080 ≈ 1.78
        // returns imgUrl, and exactly 2.0 also takes imgUrlXXH. A landscape reading is below 1, so
        // it returns imgUrl.
        if (h2w < 2.0f) {
            return imgUrl;
        } else {
            return imgUrlXXH;
        }
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getExecute() {
        return execute;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

}
