/*
 * Carries one essay's entry in a publication list as a plain bean with no logic. author, essayId,
 * recordId and type have setters but no getters, so within this class they are only written;
 * cover, openUrl, pubTime, readerNum and title can be read back.
 */
package com.belrebex.chat.message;

/**
 * One essay in the list of an official account's publications.
 */
public class CYOfficialEssayListVo {

    private String author;
    private String cover;
    private int essayId;
    private String openUrl;
    /**
     * A long, while readerNum and essayId are ints; code copying these values in from other
     * objects has to keep the same widths or cast.
     */
    private long pubTime;
    private int readerNum;
    private long recordId;
    private String title;
    private int type;

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setEssayId(int essayId) {
        this.essayId = essayId;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public long getPubTime() {
        return pubTime;
    }

    public void setPubTime(long pubTime) {
        this.pubTime = pubTime;
    }

    public int getReaderNum() {
        return readerNum;
    }

    public void setReaderNum(int readerNum) {
        this.readerNum = readerNum;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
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
}
