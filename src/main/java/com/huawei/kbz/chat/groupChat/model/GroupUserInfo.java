/*
 * Describes one entry in a group member list. An entry is either a real member, built from a
 * CYGroupMember with type TYPE_NORMAL, or an entry built from a type alone, such as TYPE_ADD or
 * TYPE_DELETE, which carries no member. The online and banned flags start false and are set
 * separately.
 */
package com.huawei.kbz.chat.groupChat.model;

import androidx.annotation.Nullable;

import com.belrebex.chat.CYGroupMember;

import java.io.Serializable;
import java.util.Objects;

public class GroupUserInfo implements Serializable {
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_DELETE = 2;

    private int type = TYPE_NORMAL;

    private CYGroupMember cyGroupMember;

    private boolean onLineStatus = false;
    private boolean isBaned = false;

    /**
     * Leaves cyGroupMember null, so such an entry has no member to read a uid from.
     */
    public GroupUserInfo(int type) {
        this.type = type;
    }

    public GroupUserInfo(CYGroupMember cyGroupMember) {
        this.cyGroupMember = cyGroupMember;
    }

    public CYGroupMember getCyGroupMember() {
        return cyGroupMember;
    }

    public void setCyGroupMember(CYGroupMember cyGroupMember) {
        this.cyGroupMember = cyGroupMember;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isOnLineStatus() {
        return onLineStatus;
    }

    public void setOnLineStatus(boolean onLineStatus) {
        this.onLineStatus = onLineStatus;
    }

    public boolean isBaned() {
        return isBaned;
    }

    public void setBaned(boolean baned) {
        isBaned = baned;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GroupUserInfo) {
            GroupUserInfo groupUserInfo = (GroupUserInfo) obj;
            if (groupUserInfo.getType() == TYPE_NORMAL && groupUserInfo.getType() == this.getType()) {
                return this.getCyGroupMember().getUid().equals(groupUserInfo.getCyGroupMember().getUid());
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, cyGroupMember);
    }
}
