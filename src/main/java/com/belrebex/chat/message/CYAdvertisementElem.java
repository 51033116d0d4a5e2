/*
 * A write-only holder for one advertisement: each setter stores its argument unchanged, with no
 * checks, so nulls and any numbers are kept exactly as given. Until a setter is called, the
 * numbers read 0, ifLike reads false and the strings are null.
 */
package com.belrebex.chat.message;

/**
 * An advertisement an official account shows: its id, text, image, link, brand, position, display period and whether the user liked it.
 */
public class CYAdvertisementElem {

    private long advId;
    /**
     * The begin and end times are stored as given; nothing here checks that the begin time comes
     * before the end time.
     */
    private long beginTime;
    private String brandIcon;
    private String brandName;
    private String cpt;
    private String description;
    private long endTime;
    /**
     * This stays false until setIfLike is called.
     */
    private boolean ifLike;
    private String image;
    private String name;
    /**
     * This stays 0 until setPosition is called.
     */
    private int position;
    private String urlLink;

    public void setAdvId(long advId) {
        this.advId = advId;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setBrandIcon(String brandIcon) {
        this.brandIcon = brandIcon;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCpt(String cpt) {
        this.cpt = cpt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setIfLike(boolean ifLike) {
        this.ifLike = ifLike;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }
}
