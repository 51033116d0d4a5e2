/*
 * Holds one emoji reaction message as plain fields, with an empty constructor, a full constructor,
 * and a getter and setter for each data field. The primitive fields read 0 or false until set. The
 * transient session reference is set through __setDaoSession.
 */
package com.belrebex.base.db.entity;

import com.belrebex.base.db.generator.DaoSession;

/**
 * Stored emoji reaction (smile) message of a chat; the key is the message id.
 */
public class EmojiMessageEntity {

    /**
     * This is a primitive long, so an object from the empty constructor has message id 0 until one
     * is set.
     */
    private long msgId;
    private String chatId;
    private String uid;
    private String userName;
    /**
     * masterId and sendTime are primitive longs, so they read 0 when unset and can never be null.
     */
    private long masterId;
    private int type;
    private String extContent;
    private long sendTime;
    /**
     * The constructor parameter and the field share this name, and the accessors are isbAdd and
     * setBAdd.
     */
    private boolean bAdd;

    private transient DaoSession daoSession;

    public EmojiMessageEntity() {
    }

    /**
     * Arguments are positional in field order. chatId, uid and userName are adjacent Strings, so
     * swapping them compiles and stores values in the wrong fields.
     */
    public EmojiMessageEntity(long msgId, String chatId, String uid, String userName, long masterId, int type, String extContent, long sendTime, boolean bAdd) {
        this.msgId = msgId;
        this.chatId = chatId;
        this.uid = uid;
        this.userName = userName;
        this.masterId = masterId;
        this.type = type;
        this.extContent = extContent;
        this.sendTime = sendTime;
        this.bAdd = bAdd;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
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

    public long getMasterId() {
        return masterId;
    }

    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExtContent() {
        return extContent;
    }

    public void setExtContent(String extContent) {
        this.extContent = extContent;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    /**
     * The getter is isbAdd while the setter is setBAdd. Search for both spellings when tracing
     * uses of this flag.
     */
    public boolean isbAdd() {
        return bAdd;
    }

    public void setBAdd(boolean bAdd) {
        this.bAdd = bAdd;
    }

    /**
     * Stores the session it is given; nothing else in this class reads the field.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
