/*
 * Holds one stored chat message for the DAO layer: ids, sender and receiver names, type and status
 * codes, timing, text, extras and read flags. Instances are built with the full constructor or the
 * empty one plus setters. The DAO session attaches itself through __setDaoSession. No method
 * checks or derives any value; each getter returns what was last set.
 */
package com.belrebex.base.db.entity;

import com.belrebex.base.db.generator.DaoSession;

/**
 * Stored chat message; the key is the message id, and cid holds the conversation type followed by the conversation id.
 */
public class DBMessage {

    /**
     * A primitive long, so it is never null. A message made with the empty constructor has mid 0
     * until setMid is called.
     */
    private long mid;
    /**
     * A String, unlike the long cid of DBGroupMember. A conversation id here cannot be compared
     * with a group member's cid without conversion.
     */
    private String cid;
    /**
     * This field stands apart from cid. Nothing here keeps it equal to the type part of cid, so
     * setConverType and setCid must be kept in step by the caller.
     */
    private int converType;
    private String uid;
    private String name;
    private String toName;
    private int type;
    private int status;
    /**
     * time and seqId are both long and sit next to each other in the constructor, so swapping them
     * compiles silently.
     */
    private long time;
    private long seqId;
    private String title;
    private String content;
    private String customExtra;
    private String sourceExt;
    private String bizId;
    /**
     * type, status and groupMsgType are plain int codes with no range check. Any int is stored as
     * given.
     */
    private int groupMsgType;
    /**
     * The four flags default to false in the empty constructor.
     */
    private boolean needBack;
    private boolean isRead;
    private boolean isReadSuccess;
    /**
     * Stored as given, with no link to isRead. Nothing here sets the count to 0 when a message is
     * marked read.
     */
    private int unreadcount;

    /**
     * Marked transient, so it is left out of Java serialization.
     */
    private transient DaoSession daoSession;

    /**
     * This form leaves every String null, every number 0 and every flag false.
     */
    public DBMessage() {
    }

    /**
     * All 20 arguments follow field order. Several same-typed runs sit side by side, such as
     * title, content, customExtra, sourceExt and bizId (five Strings) or needBack, isRead and
     * isReadSuccess (three booleans). A misordered call compiles and silently stores values in the
     * wrong fields.
     */
    public DBMessage(long mid, String cid, int converType, String uid, String name, String toName, int type, int status, long time, long seqId, String title, String content, String customExtra, String sourceExt, String bizId, int groupMsgType, boolean needBack, boolean isRead, boolean isReadSuccess, int unreadcount) {
        this.mid = mid;
        this.cid = cid;
        this.converType = converType;
        this.uid = uid;
        this.name = name;
        this.toName = toName;
        this.type = type;
        this.status = status;
        this.time = time;
        this.seqId = seqId;
        this.title = title;
        this.content = content;
        this.customExtra = customExtra;
        this.sourceExt = sourceExt;
        this.bizId = bizId;
        this.groupMsgType = groupMsgType;
        this.needBack = needBack;
        this.isRead = isRead;
        this.isReadSuccess = isReadSuccess;
        this.unreadcount = unreadcount;
    }

    public long getMid() {
        return mid;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getConverType() {
        return converType;
    }

    public void setConverType(int converType) {
        this.converType = converType;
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

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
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

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getSeqId() {
        return seqId;
    }

    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCustomExtra() {
        return customExtra;
    }

    public void setCustomExtra(String customExtra) {
        this.customExtra = customExtra;
    }

    public String getSourceExt() {
        return sourceExt;
    }

    public void setSourceExt(String sourceExt) {
        this.sourceExt = sourceExt;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public int getGroupMsgType() {
        return groupMsgType;
    }

    public void setGroupMsgType(int groupMsgType) {
        this.groupMsgType = groupMsgType;
    }

    public boolean getNeedBack() {
        return needBack;
    }

    public void setNeedBack(boolean needBack) {
        this.needBack = needBack;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public boolean getIsReadSuccess() {
        return isReadSuccess;
    }

    public void setIsReadSuccess(boolean isReadSuccess) {
        this.isReadSuccess = isReadSuccess;
    }

    public int getUnreadcount() {
        return unreadcount;
    }

    public void setUnreadcount(int unreadcount) {
        this.unreadcount = unreadcount;
    }

    /**
     * The DAO session calls this to attach itself to the entity.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
