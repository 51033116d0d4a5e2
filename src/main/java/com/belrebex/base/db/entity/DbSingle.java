/*
 * Stores one user's mute, black and top flags as nullable Booleans, with a transient session
 * reference set through __setDaoSession.
 */
package com.belrebex.base.db.entity;

import com.belrebex.base.db.generator.DaoSession;

/**
 * Row of table "DB_SINGLE" (greenDAO entity; DbSingleDao reads and writes the columns in this order).
 */
public class DbSingle {

    private String uid;
    /**
     * These flags are boxed Booleans, so each has three states: true, false and null. A test such
     * as Boolean.TRUE.equals(getIsMute()) avoids the NullPointerException that unboxing null would
     * throw.
     */
    private Boolean isMute;
    private Boolean isBlack;
    private Boolean isTop;

    private transient DaoSession daoSession;

    public DbSingle() {
    }

    public DbSingle(String uid, Boolean isMute, Boolean isBlack, Boolean isTop) {
        this.uid = uid;
        this.isMute = isMute;
        this.isBlack = isBlack;
        this.isTop = isTop;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Boolean getIsMute() {
        return isMute;
    }

    public void setIsMute(Boolean isMute) {
        this.isMute = isMute;
    }

    public Boolean getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(Boolean isBlack) {
        this.isBlack = isBlack;
    }

    public Boolean getIsTop() {
        return isTop;
    }

    public void setIsTop(Boolean isTop) {
        this.isTop = isTop;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
