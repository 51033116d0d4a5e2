/*
 * Holds one group join request as plain fields, with an empty constructor, a full constructor, and
 * a getter and setter for each data field. The id is a nullable Long, while type and status are
 * primitive ints. The transient session reference is set through __setDaoSession.
 */
package com.belrebex.base.db.entity;

import com.belrebex.base.db.generator.DaoSession;

/**
 * Stored request to join a group; one row per group id and uid.
 */
public class JoinGroupEntity {

    /**
     * This is a boxed Long, so it stays null until it is assigned.
     */
    private Long id;
    /**
     * The group id is a String here, while DbGroup holds groupId as a long. Matching the two needs
     * an explicit conversion.
     */
    private String groupId;
    private String uid;
    private String name;
    private String srcUid;
    private String srcName;
    /**
     * type and status are raw ints with no range check, and both start at 0.
     */
    private int type;
    private int status;
    /**
     * The creation time is kept as a String and not parsed here.
     */
    private String createTime;

    private transient DaoSession daoSession;

    public JoinGroupEntity() {
    }

    /**
     * Arguments are positional in field order. Six String parameters sit together, from groupId to
     * srcName, so a swap compiles and stores values in the wrong fields.
     */
    public JoinGroupEntity(Long id, String groupId, String uid, String name, String srcUid, String srcName, int type, int status, String createTime) {
        this.id = id;
        this.groupId = groupId;
        this.uid = uid;
        this.name = name;
        this.srcUid = srcUid;
        this.srcName = srcName;
        this.type = type;
        this.status = status;
        this.createTime = createTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSrcUid() {
        return srcUid;
    }

    public void setSrcUid(String srcUid) {
        this.srcUid = srcUid;
    }

    public String getSrcName() {
        return srcName;
    }

    public void setSrcName(String srcName) {
        this.srcName = srcName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
