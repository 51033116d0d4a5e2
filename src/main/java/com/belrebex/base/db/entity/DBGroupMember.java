/*
 * Holds one group member row for the DAO layer. It keeps the group id, user id, the two names, the
 * gag flag and a type code. The DAO session reaches each instance through __setDaoSession. Getters
 * and setters only copy values and check nothing.
 */
package com.belrebex.base.db.entity;

import com.belrebex.base.db.generator.DaoSession;

/**
 * Stored member of a group; one row per group id (cid) and uid.
 */
public class DBGroupMember {

    /**
     * Boxed Long, so it can be null, unlike the primitive cid.
     */
    private Long id;
    private long cid;
    private String uid;
    private String userName;
    private String nickName;
    private boolean isGag;
    /**
     * Boxed, so a member may have no type, where a primitive would read 0.
     */
    private Integer type;

    /**
     * Marked transient, so it is left out of Java serialization.
     */
    private transient DaoSession daoSession;

    public DBGroupMember() {
    }

    /**
     * The arguments follow field order. The three Strings uid, userName and nickName sit next to
     * each other, so swapping them still compiles.
     */
    public DBGroupMember(Long id, long cid, String uid, String userName, String nickName, boolean isGag, Integer type) {
        this.id = id;
        this.cid = cid;
        this.uid = uid;
        this.userName = userName;
        this.nickName = nickName;
        this.isGag = isGag;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * The getter and setter names differ (getIsGag, setGag), but both act on the same isGag field.
     */
    public boolean getIsGag() {
        return isGag;
    }

    public void setGag(boolean isGag) {
        this.isGag = isGag;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
