/*
 * Groups one publication's essays with the account data shown beside them, as a plain bean with no
 * logic. Every field except essayVos has only a setter, so the essay list is the one value this
 * class lets callers read back.
 */
package com.belrebex.chat.message;

import java.util.ArrayList;

/**
 * One publication (record) of an official account and its essays.
 */
public class CYOfficialRecordVo {

    private long accountId;
    private boolean corporate;
    private ArrayList<CYOfficialEssayVo> essayVos;
    private String icon;
    /**
     * Named with an if prefix, unlike canSetDND and canUnfollow in CYOfficialAccountVo, so code
     * copying between the two classes has to match the names by hand.
     */
    private boolean ifCanSetDND;
    private boolean ifCanUnFollow;
    private long pubTime;
    private long recordId;
    private String srvName;
    /**
     * A long here, while CYOfficialAccountVo keeps srvType as an int, so copying from that class
     * into this one widens freely but going the other way needs a narrowing cast.
     */
    private long srvType;

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setCorporate(boolean corporate) {
        this.corporate = corporate;
    }

    public ArrayList<CYOfficialEssayVo> getEssayVos() {
        return essayVos;
    }

    public void setEssayVos(ArrayList<CYOfficialEssayVo> essayVos) {
        this.essayVos = essayVos;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIfCanSetDND(boolean ifCanSetDND) {
        this.ifCanSetDND = ifCanSetDND;
    }

    public void setIfCanUnFollow(boolean ifCanUnFollow) {
        this.ifCanUnFollow = ifCanUnFollow;
    }

    public void setPubTime(long pubTime) {
        this.pubTime = pubTime;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setSrvName(String srvName) {
        this.srvName = srvName;
    }

    public void setSrvType(long srvType) {
        this.srvType = srvType;
    }
}
