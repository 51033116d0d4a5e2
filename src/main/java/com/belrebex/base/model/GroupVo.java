/*
 * Holds one group chat's settings and a member list, filled from three sources. setFromNet copies
 * a full server GroupInfo. setFromDetail overlays only the changed name, avatar, notice, member
 * count and member version. setFromDb reads a stored DbGroup row. getFromDb turns the object back
 * into a row, writing the member list as a JSON string that setFromDb parses with the same shared
 * Gson. Equality and hash code use only groupId, so two objects for one group with different
 * settings count as the same in sets and maps.
 */
package com.belrebex.base.model;

import com.belrebex.base.db.entity.DbGroup;
import com.belrebex.chat.CYGroupMember;
import com.belrebex.protocol.groupstruct.GroupInfo;
import com.belrebex.protocol.groupstruct.GroupRenewInfo;
import com.belrebex.protocol.groupstruct.GroupUser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * A group chat as the client keeps it, from the server's GroupInfo or the stored DbGroup row.
 * Two GroupVo are equal when their group ids are.
 */
public class GroupVo {

    /**
     * One Gson serves both directions of the members JSON, so writing and reading a row use the
     * same field mapping; Gson instances can be shared across threads.
     */
    private static final Gson GSON = new Gson();

    private long groupId;
    private String gmtCreate;
    private String groupName;
    private String groupAvatar;
    private String creatorId;
    private String groupToken;
    private String groupNotice;
    private String extraId;
    private String background;
    private boolean isTop;
    private boolean isMute;
    private boolean isGag;
    private boolean joinAuth;
    private boolean canUseAt;
    private int allMemberCount;
    /**
     * Set only by setFromDetail and setFromDb; setFromNet leaves whatever value was there.
     */
    private long memberVersion;
    private int type;
    /**
     * May be null. setFromDb leaves it null when the row stores no members, while setFromNet
     * always sets a list, which is empty when the server sends no avatar users.
     */
    private ArrayList<CYGroupMember> members;
    public boolean autoFeedback;
    public boolean backMask;
    public boolean joinOnlyAdmin;
    public boolean onlyShowNick;

    public GroupVo() {
    }

    public GroupVo(long groupId) {
        this.groupId = groupId;
    }

    /**
     * Overwrites every stored field except memberVersion, and replaces members with a fresh list
     * built from the avatar users.
     */
    public void setFromNet(GroupInfo info) {
        groupId = info.getGroupId();
        gmtCreate = info.getGmtCreate();
        groupName = info.getGroupName();
        groupAvatar = info.getGroupAvatar();
        creatorId = info.getCreatorId();
        groupToken = info.getGroupToken();
        groupNotice = info.getGroupNotice();
        extraId = info.getExtraId();
        background = info.getBackgroup();
        isTop = info.getIsTop();
        isMute = info.getIsMute();
        isGag = info.getIsGag();
        joinAuth = info.getJoinAuth();
        canUseAt = info.getCanUseAt();
        allMemberCount = info.getAllMemberCount();
        type = info.getType();
        autoFeedback = info.getAutoFeedback();
        backMask = info.getBackMask();
        joinOnlyAdmin = info.getJoinOnlyAdmin();
        members = new ArrayList<>();
        // Only avatar users become members, each with uid, name, nickname, gag flag and type. For
        // example, three avatar users give three CYGroupMember objects in server order, and a null
        // list leaves members empty, not null.
        if (info.getAvatarUser() != null) {
            for (GroupUser user : info.getAvatarUser()) {
                CYGroupMember member = new CYGroupMember();
                member.setUid(user.getUserId());
                member.setName(user.getUserName());
                member.setNickName(user.getNickName());
                member.setIsGag(user.getIsGag());
                member.setType(user.getType());
                members.add(member);
            }
        }
    }

    /** Takes the changed details of the group. */
    public void setFromDetail(GroupRenewInfo info) {
        // Only these five fields change; id, flags and members stay as they were, so on a newly
        // made GroupVo everything else keeps its default.
        groupName = info.getGroupName();
        groupAvatar = info.getGroupAvatar();
        groupNotice = info.getGroupNotice();
        allMemberCount = info.getAllMemberCount();
        memberVersion = info.getMemberVersion();
    }

    public void setFromDb(DbGroup db) {
        groupId = db.getGroupId();
        gmtCreate = db.getGmtCreate();
        groupName = db.getGroupName();
        groupAvatar = db.getGroupAvatar();
        creatorId = db.getCreatorId();
        groupToken = db.getGroupToken();
        groupNotice = db.getGroupNotice();
        extraId = db.getExtraId();
        background = db.getBackground();
        isTop = db.getIsTop();
        isMute = db.getIsMute();
        isGag = db.getIsGag();
        joinAuth = db.getJoinAuth();
        canUseAt = db.getCanUseAt();
        allMemberCount = db.getAllMemberCount();
        memberVersion = db.getMemberVersion();
        type = db.getType();
        autoFeedback = db.getAutoFeedback();
        backMask = db.getBackMask();
        joinOnlyAdmin = db.getJoinOnlyAdmin();
        // The TypeToken gives Gson the full generic type, so the JSON array becomes CYGroupMember
        // objects instead of generic maps; a null column keeps members null.
        members = db.getMembers() == null ? null
                : GSON.fromJson(db.getMembers(), new TypeToken<ArrayList<CYGroupMember>>() {
                }.getType());
    }

    /** The row to store; the members are kept as JSON. */
    public DbGroup getFromDb() {
        // The arguments follow DbGroup's constructor order, not the field order here: members
        // comes fifth and background last. Swapping two values of the same type, such as the
        // boolean flags, would still compile but store wrong values.
        return new DbGroup(groupId, gmtCreate, groupName, groupAvatar, members == null ? null : GSON.toJson(members),
                creatorId, groupToken, isTop, isMute, isGag, allMemberCount, memberVersion, type, extraId, groupNotice,
                backMask, joinOnlyAdmin, joinAuth, canUseAt, autoFeedback, background);
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) is false.
        return o instanceof GroupVo && ((GroupVo) o).groupId == groupId;
    }

    @Override
    public int hashCode() {
        // Hashes the one field that equals compares, so equal groups always give the same hash.
        return Long.hashCode(groupId);
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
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

    public String getGroupNotice() {
        return groupNotice;
    }

    public void setGroupNotice(String groupNotice) {
        this.groupNotice = groupNotice;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public void setGag(boolean gag) {
        isGag = gag;
    }

    public boolean isJoinAuth() {
        return joinAuth;
    }

    public void setJoinAuth(boolean joinAuth) {
        this.joinAuth = joinAuth;
    }

    public boolean isCanUseAt() {
        return canUseAt;
    }

    public void setCanUseAt(boolean canUseAt) {
        this.canUseAt = canUseAt;
    }

    public void setBackMask(boolean backMask) {
        this.backMask = backMask;
    }

    public void setJoinOnlyAdmin(boolean joinOnlyAdmin) {
        this.joinOnlyAdmin = joinOnlyAdmin;
    }

    public int getAllMemberCount() {
        return allMemberCount;
    }

    public void setAllMemberCount(int allMemberCount) {
        this.allMemberCount = allMemberCount;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the live list, not a copy; changes made through it appear in the next getFromDb row.
     */
    public ArrayList<CYGroupMember> getMembers() {
        return members;
    }

    public void setMembers(ArrayList<CYGroupMember> members) {
        this.members = members;
    }
}
