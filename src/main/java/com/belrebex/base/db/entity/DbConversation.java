/*
 * Carries one conversation as plain fields, with an empty constructor and a full 21-argument
 * constructor. Each data field has a getter and a setter. The boxed fields (conversationType,
 * unreadCount, lastPullMid, unreadEssayCount, officialType) can hold null. The primitive fields
 * always hold a value and start at 0 or false, so only the boxed ones can mark a value as absent.
 * The transient session reference is set through __setDaoSession and is not read here.
 */
package com.belrebex.base.db.entity;

import com.belrebex.base.db.generator.DaoSession;

/**
 * Row of table "DB_CONVERSATION" (greenDAO entity; DbConversationDao reads and writes the columns in this order).
 */
public class DbConversation {

    private String cid;
    /**
     * This is a boxed Integer and may be null. Unboxing it into an int, for example in a switch or
     * a comparison, throws NullPointerException when it is unset.
     */
    private Integer conversationType;
    private String name;
    private String lastMessage;
    /**
     * Null and 0 are different states here. A caller that adds to the count must handle null
     * before unboxing.
     */
    private Integer unreadCount;
    /**
     * This is a nullable Long, while lastMid below is a primitive long that reads 0 when unset.
     * Code that compares the two must handle the null case first.
     */
    private Long lastPullMid;
    private boolean isNotification;
    private boolean isTop;
    private boolean isBlack;
    /**
     * The field name starts with a capital letter, but its accessors are getLastModifyTime and
     * setLastModifyTime. Search by the accessor names when tracing where it is used.
     */
    private long LastModifyTime;
    private String token;
    private String draft;
    private long lastMid;
    private boolean isRead;
    private String avatarUrl;
    private boolean canSetDND;
    private String businessId;
    private String lastEssayMessage;
    /**
     * This is a boxed count kept apart from unreadCount. It can be null independently of
     * clearEssayCountTime, which is a primitive that reads 0 when unset.
     */
    private Integer unreadEssayCount;
    private Integer officialType;
    private long clearEssayCountTime;

    private transient DaoSession daoSession;

    public DbConversation() {
    }

    /**
     * All 21 arguments are positional and follow the field order. Several neighbours share a type,
     * such as the booleans isNotification, isTop and isBlack, so a swap compiles and stores values
     * in the wrong fields.
     */
    public DbConversation(String cid, Integer conversationType, String name, String lastMessage, Integer unreadCount, Long lastPullMid, boolean isNotification, boolean isTop, boolean isBlack, long LastModifyTime, String token, String draft, long lastMid, boolean isRead, String avatarUrl, boolean canSetDND, String businessId, String lastEssayMessage, Integer unreadEssayCount, Integer officialType, long clearEssayCountTime) {
        this.cid = cid;
        this.conversationType = conversationType;
        this.name = name;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
        this.lastPullMid = lastPullMid;
        this.isNotification = isNotification;
        this.isTop = isTop;
        this.isBlack = isBlack;
        // The parameter shadows the field of the same name, so the this. prefix is required.
        // Without it the parameter would be assigned to itself and the field would stay 0.
        this.LastModifyTime = LastModifyTime;
        this.token = token;
        this.draft = draft;
        this.lastMid = lastMid;
        this.isRead = isRead;
        this.avatarUrl = avatarUrl;
        this.canSetDND = canSetDND;
        this.businessId = businessId;
        this.lastEssayMessage = lastEssayMessage;
        this.unreadEssayCount = unreadEssayCount;
        this.officialType = officialType;
        this.clearEssayCountTime = clearEssayCountTime;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public Integer getConversationType() {
        return conversationType;
    }

    public void setConversationType(Integer conversationType) {
        this.conversationType = conversationType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

    public Long getLastPullMid() {
        return lastPullMid;
    }

    public void setLastPullMid(Long lastPullMid) {
        this.lastPullMid = lastPullMid;
    }

    /**
     * Boolean getters here use the get prefix and keep the is in the name, giving
     * getIsNotification rather than isNotification.
     */
    public boolean getIsNotification() {
        return isNotification;
    }

    public void setIsNotification(boolean isNotification) {
        this.isNotification = isNotification;
    }

    public boolean getIsTop() {
        return isTop;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public boolean getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(boolean isBlack) {
        this.isBlack = isBlack;
    }

    public long getLastModifyTime() {
        return LastModifyTime;
    }

    public void setLastModifyTime(long LastModifyTime) {
        this.LastModifyTime = LastModifyTime;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public long getLastMid() {
        return lastMid;
    }

    public void setLastMid(long lastMid) {
        this.lastMid = lastMid;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public boolean getCanSetDND() {
        return canSetDND;
    }

    public void setCanSetDND(boolean canSetDND) {
        this.canSetDND = canSetDND;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getLastEssayMessage() {
        return lastEssayMessage;
    }

    public void setLastEssayMessage(String lastEssayMessage) {
        this.lastEssayMessage = lastEssayMessage;
    }

    public Integer getUnreadEssayCount() {
        return unreadEssayCount;
    }

    public void setUnreadEssayCount(Integer unreadEssayCount) {
        this.unreadEssayCount = unreadEssayCount;
    }

    public Integer getOfficialType() {
        return officialType;
    }

    public void setOfficialType(Integer officialType) {
        this.officialType = officialType;
    }

    public long getClearEssayCountTime() {
        return clearEssayCountTime;
    }

    public void setClearEssayCountTime(long clearEssayCountTime) {
        this.clearEssayCountTime = clearEssayCountTime;
    }

    /**
     * Stores the session it is given; nothing else in this class reads the field.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
