/*
 * Holds one group's stored settings as plain fields, with an empty constructor and a full
 * 21-argument constructor. Each data field has a getter and a setter. Apart from the nullable
 * Strings, all fields are primitives that start at 0 or false. Nothing here checks values or keeps
 * related fields in step, such as members, allMemberCount and memberVersion. The transient session
 * reference is set through __setDaoSession.
 */
package com.belrebex.base.db.entity;

import com.belrebex.base.db.generator.DaoSession;

/**
 * Row of table "DB_GROUP" (greenDAO entity; DbGroupDao reads and writes the columns in this order).
 */
public class DbGroup {

    /**
     * This is a primitive long, so an object from the empty constructor has group id 0 until one
     * is set.
     */
    private long groupId;
    /**
     * The creation time is kept as a String and never parsed in this class. Any date handling
     * belongs to the caller.
     */
    private String gmtCreate;
    private String groupName;
    private String groupAvatar;
    /**
     * All members are held in a single String. This class stores and returns it unchanged, so any
     * structure inside it is up to the code that builds and reads it.
     */
    private String members;
    private String creatorId;
    private String groupToken;
    private boolean isTop;
    private boolean isMute;
    private boolean isGag;
    /**
     * allMemberCount and memberVersion are set independently of members. This class does not
     * recompute either one when the member string changes.
     */
    private int allMemberCount;
    private long memberVersion;
    /**
     * This is a raw int type with no range check here.
     */
    private int type;
    private String extraId;
    private String groupNotice;
    /**
     * The flags from backMask to autoFeedback all start as false in an object built with the empty
     * constructor.
     */
    private boolean backMask;
    private boolean joinOnlyAdmin;
    private boolean joinAuth;
    private boolean canUseAt;
    private boolean autoFeedback;
    private String background;

    private transient DaoSession daoSession;

    public DbGroup() {
    }

    /**
     * Arguments are positional and follow the field order. Runs of same-typed neighbours, such as
     * the five booleans from backMask to autoFeedback, mean a swap still compiles and stores
     * values in the wrong fields.
     */
    public DbGroup(long groupId, String gmtCreate, String groupName, String groupAvatar, String members, String creatorId, String groupToken, boolean isTop, boolean isMute, boolean isGag, int allMemberCount, long memberVersion, int type, String extraId, String groupNotice, boolean backMask, boolean joinOnlyAdmin, boolean joinAuth, boolean canUseAt, boolean autoFeedback, String background) {
        this.groupId = groupId;
        this.gmtCreate = gmtCreate;
        this.groupName = groupName;
        this.groupAvatar = groupAvatar;
        this.members = members;
        this.creatorId = creatorId;
        this.groupToken = groupToken;
        this.isTop = isTop;
        this.isMute = isMute;
        this.isGag = isGag;
        this.allMemberCount = allMemberCount;
        this.memberVersion = memberVersion;
        this.type = type;
        this.extraId = extraId;
        this.groupNotice = groupNotice;
        this.backMask = backMask;
        this.joinOnlyAdmin = joinOnlyAdmin;
        this.joinAuth = joinAuth;
        this.canUseAt = canUseAt;
        this.autoFeedback = autoFeedback;
        this.background = background;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public String getMembers() {
        return members;
    }

    public void setMembers(String members) {
        this.members = members;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getGroupToken() {
        return groupToken;
    }

    public void setGroupToken(String groupToken) {
        this.groupToken = groupToken;
    }

    /**
     * Boolean getters use the get prefix and keep the is in the name, giving getIsTop, getIsMute
     * and getIsGag.
     */
    public boolean getIsTop() {
        return isTop;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public boolean getIsMute() {
        return isMute;
    }

    public void setIsMute(boolean isMute) {
        this.isMute = isMute;
    }

    public boolean getIsGag() {
        return isGag;
    }

    public void setIsGag(boolean isGag) {
        this.isGag = isGag;
    }

    public int getAllMemberCount() {
        return allMemberCount;
    }

    public void setAllMemberCount(int allMemberCount) {
        this.allMemberCount = allMemberCount;
    }

    public long getMemberVersion() {
        return memberVersion;
    }

    public void setMemberVersion(long memberVersion) {
        this.memberVersion = memberVersion;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExtraId() {
        return extraId;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public String getGroupNotice() {
        return groupNotice;
    }

    public void setGroupNotice(String groupNotice) {
        this.groupNotice = groupNotice;
    }

    public boolean getBackMask() {
        return backMask;
    }

    public void setBackMask(boolean backMask) {
        this.backMask = backMask;
    }

    public boolean getJoinOnlyAdmin() {
        return joinOnlyAdmin;
    }

    public void setJoinOnlyAdmin(boolean joinOnlyAdmin) {
        this.joinOnlyAdmin = joinOnlyAdmin;
    }

    public boolean getJoinAuth() {
        return joinAuth;
    }

    public void setJoinAuth(boolean joinAuth) {
        this.joinAuth = joinAuth;
    }

    public boolean getCanUseAt() {
        return canUseAt;
    }

    public void setCanUseAt(boolean canUseAt) {
        this.canUseAt = canUseAt;
    }

    public boolean getAutoFeedback() {
        return autoFeedback;
    }

    public void setAutoFeedback(boolean autoFeedback) {
        this.autoFeedback = autoFeedback;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    /**
     * Stores the session it is given; nothing else in this class reads the field.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
