/*
 * Carries the display data of one essay as a plain bean with no logic, and callers read state to
 * tell a withdrawn essay apart. author, like and type can be set but not read back through this
 * class, while both covers, introduction, openUrl and title have a getter and a setter.
 */
package com.belrebex.chat.message;

/**
 * One essay of an official account's publication; state 1 marks it withdrawn.
 */
public class CYOfficialEssayVo {

    private String author;
    /**
     * Two separate cover urls, each with its own getter and setter; neither is derived from the
     * other.
     */
    private String cover_1;
    private String cover_16;
    private String introduction;
    private boolean like;
    private String openUrl;
    private String title;
    private int type;
    /**
     * No value other than 1 is given a meaning in this class; anything set is stored as given.
     */
    private int state;

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCover_1() {
        return cover_1;
    }

    public void setCover_1(String cover_1) {
        this.cover_1 = cover_1;
    }

    public String getCover_16() {
        return cover_16;
    }

    public void setCover_16(String cover_16) {
        this.cover_16 = cover_16;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
